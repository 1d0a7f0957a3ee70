/*
 * Builds the storage layer for the injector. A ManualsDatabaseHelper backs the account, customer,
 * bookmark, manual and PDF stores; SharedPreferences back the VIN and privacy policy stores; an
 * ImageLoader loads manual covers. The stores feed one another: AccountStore goes into
 * CustomerStore, and ManualStore goes into the feedback prompt and disclosure objects. The module
 * holds no state, so the injector decides what is shared.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import account2.VinEncryptService;
import app.brand.AppEnvironment;
import app.brand.ManualDisclosureRepository;
import app.brand.Store;
import app.brand.VehiclePersister;
import app.brand.VinStorage;
import app.image.ManualCoverLoader;
import app.brands.SharedPreferencesStorage;
import app.prefs.AppPreferences;
import app.prefs.ManualsDatabaseHelper;
import app.state.CustomerStore;
import app.state.FeedbackPromptManager;
import app.state.PrivacyPolicyStore;
import app.storage.AccountStore;
import app.storage.BookmarkStore;
import app.storage.ManualStore;
import app.storage.PdfStore;
import auth.DownloadManager;
import com.google.gson.Gson;
import androidx.preference.PreferenceManager;
import coil3.ComponentRegistry;
import coil3.ImageLoader;
import settings.SettingsStore;

public final class DataModule {
	public static final Companion Companion = new Companion();

	public CustomerStore createCustomerStore(
			ManualsDatabaseHelper dbHelper,
			AccountStore accountStore
	) {
		// accountStore is passed in rather than built here, so CustomerStore uses whatever
		// AccountStore the injector provides, such as the one from createAccountStore.
		return new CustomerStore(dbHelper, accountStore);
	}

	public AccountStore createAccountStore(ManualsDatabaseHelper dbHelper) {
		return new AccountStore(dbHelper);
	}

	public VinStorage createVinEncryptionStore(
			Context context,
			VinEncryptService vinEncryptionService
	) {
		// Opens the app's default preferences file itself, not the private POLICY_PREFS file from
		// createSharedPreferences.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return new VinStorage(
				new SharedPreferencesStorage(preferences),
				vinEncryptionService
		);
	}

	public Gson createGson() {
		return new Gson();
	}

	public DownloadManager createDownloadManager() {
		return new DownloadManager();
	}

	public PrivacyPolicyStore createPolicyPreferences(
			SharedPreferences sharedPreferences,
			Gson gson
	) {
		// Here the preferences come in as a parameter, so the injector decides which file backs
		// the policy store.
		return new PrivacyPolicyStore(new SharedPreferencesStorage(sharedPreferences), gson);
	}

	public SharedPreferences createSharedPreferences(Context context) {
		// MODE_PRIVATE limits the file to this app.
		return context.getSharedPreferences("POLICY_PREFS", Context.MODE_PRIVATE);
	}

	public AppPreferences createPreferencesManager(Context context) {
		return new AppPreferences(context);
	}

	public ManualsDatabaseHelper createDatabaseHelper(Context context) {
		return new ManualsDatabaseHelper(context);
	}

	public BookmarkStore createBookmarkStore(ManualsDatabaseHelper databaseHelper) {
		return new BookmarkStore(databaseHelper);
	}

	public ManualStore createManualStore(
			ManualsDatabaseHelper databaseHelper,
			AppPreferences preferencesManager) {
		return new ManualStore(databaseHelper, preferencesManager);
	}

	public PdfStore createPdfStore(ManualsDatabaseHelper databaseHelper) {
		return new PdfStore(databaseHelper);
	}

	public FeedbackPromptManager createFeedbackPromptManager(
			Context context,
			ManualStore manualStore,
			SettingsStore settings
	) {
		return new FeedbackPromptManager(context, manualStore, settings);
	}

	public Store createVehiclePersister(Context context) {
		// Returned as Store, the type that createManualDisclosureRepository accepts for its
		// persister.
		return new VehiclePersister(context);
	}

	public ManualDisclosureRepository createManualDisclosureRepository(
			Context context,
			Store persister,
			ManualStore manualStore
	) {
		return new ManualDisclosureRepository(context, persister, manualStore);
	}

	public ImageLoader createImageLoader(Context context) {
		// ManualCoverLoader is the only component added to the registry.
		ImageLoader.Builder builder = new ImageLoader.Builder(context)
				.components(new ComponentRegistry.Builder()
						.add(new ManualCoverLoader())
						.build());

		// Release builds pass an fa.f_2 to builder.j; debug builds skip this step.
		if (!AppEnvironment.Companion.isDebugBuild()) {
			builder.j(new fa.f_2());
		}

		return builder.build();
	}

	public static final class Companion {
		private Companion() {}
	}
}
