/*
 * Migrates the image of each manual in a list, downloading it to a per-VIN file only when that
 * file does not exist yet. For each such manual, it fetches metadata for the VIN and device
 * locale, corrects the manual's brand from it, then downloads the metadata's image URL and writes
 * it as a PNG. Attempts are tracked in private shared preferences: an attempt count, the
 * first-attempt time and a completion flag. The static migrationCount is shared across callbacks
 * and sets the flag true once it equals the list size. A call gives up and marks completion when
 * the list is empty, or when more than five attempts span at least two weeks.
 */
package animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.a0_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualMetadata;

import app.storage.ManualStore;

import app.brands.SharedPreferencesStorage;
import app.brands.ValueStorage;
import app.brands.VehicleFiles;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;

import app.brand.DeviceInfo;

import ug.i_2;

import account3.AccountManager;

import account2.ManualMetadataRepository;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

public final class CosyMigrator {
    @NotNull
    public static final CosyMigrator INSTANCE;

    private static final a0_2 resultLiveData;
    private static final xg.a_2 disposables;
    private static ValueStorage prefs;
    /**
     * Reset to 0 by each migrateManuals call, then raised once for each manual found already
     * cached or processed successfully.
     */
    private static int migrationCount;
    public static final int $stable;

    private CosyMigrator() {}

    private final void incrementMigrationCount(Context context) {
        ValueStorage prefs = getPrefs(context);

        // A missing key reads as 0, so the first call stores 1; a stored 4 becomes 5.
        int count = prefs.getInt("COSY MIGRATION COUNT", 0);
        prefs.putInt("COSY MIGRATION COUNT", ++count);
    }

    private final void recordFirstAttempt(Context context) {
        ValueStorage prefs = getPrefs(context);
        @NotNull
        String key = "COSY MIGRATION FIRST ATTEMPT DATE";

        // Only the first attempt is stored, with -1 meaning none yet, so later calls keep the
        // original time and the two-week window runs from it.
        if(prefs.getLong(key, -1) != -1L) {
            return;
        }
        Date currentDate = new Date();
        prefs.putLong(key, currentDate.getTime());
    }

    private final void incrementAndRecordAttempt(Context context) {
        this.incrementMigrationCount(context);
        this.recordFirstAttempt(context);
    }

    private final boolean isMigrationCountExceeded(Context context) {
        @NotNull
        String key = "COSY MIGRATION COUNT";
        int migrationCount = getPrefs(context).getInt(key, -1);

        // migrateManuals increments before asking, so the count is at least 1 here and this turns
        // true from the sixth call on.
        return migrationCount > 5;
    }

    private final boolean isMigrationRetryExpired(Context context) {
        ValueStorage prefs = getPrefs(context);
        @NotNull
        String key = "COSY MIGRATION FIRST ATTEMPT DATE";
        long firstAttemptTimestamp = prefs.getLong(key, -1);

        // With no recorded first attempt, the retry window never counts as over.
        if(-1L == firstAttemptTimestamp) {
            return false;
        }

        Date firstAttemptDate = new Date(firstAttemptTimestamp);
        // 2 weeks in milliseconds is 1,209,600,000, which still fits in an int before widening to
        // long.
        long twoWeeks = 2 * 7 * 24 * 60 * 60 * 1000;

        Date currentDate = new Date();
        long difference = currentDate.getTime() - firstAttemptDate.getTime();

        // A first attempt 15 days ago gives a difference above the limit, so this is true; 13 days
        // gives false.
        boolean isRetryExpired = difference >= twoWeeks;
        return isRetryExpired;
    }

    private void setMigrationComplete(Context context, boolean value) {
        getPrefs(context).putBoolean("COSY MIGRATION COMPLETE", value);
    }

    private void onCosyError(Context context, Throwable throwable) {
        Logger.INSTANCE.d(throwable);
        // Clears the completion flag after logging, whatever migrationCount has reached.
        this.setMigrationComplete(context, false);
    }

    private void cacheCosyImage(Context context, ManualMetadata metadata, String manualVin, File destFile) {
        @NotNull
        String cosyUrl = metadata.getCosyImageUrl();

        // fetchBitmap's result feeds writeBitmapLazily with the destination file, and the
        // resulting Unit goes to postCachedPath; a Throwable reaching the second handler goes to
        // onCosyError.
        disposables.b(fetchBitmap(cosyUrl)
                .K(bitmap -> writeBitmapLazily((Bitmap) bitmap, destFile))
                .m0(qh.a_2.b())
                .Z(wg.a_2.a())
                .j0(imageFile -> postCachedPath(manualVin, (Unit) imageFile), error -> onCosyError(context, (Throwable) error)));
    }

    private Unit postCachedPath(String manualVin, Unit imageFileLocation) {
        // Hands the VIN, not the file path, to resultLiveData's m.
        resultLiveData.m(manualVin);
        return Unit.INSTANCE;
    }

    private i_2<Bitmap> fetchBitmap(String urlString) {
        return i_2.P(() -> {

            URL url = new URL(urlString);
            URLConnection connection = url.openConnection();
            connection.setDoInput(true);
            connection.connect();

            // Closing in finally runs whether decoding returns or throws; decodeStream returns
            // null for data it cannot decode.
            InputStream input = connection.getInputStream();

            try {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            } finally {
                input.close();
            }
        });
    }

    private i_2<Unit> writeBitmapLazily(Bitmap bitmap, File destFile) {
        return i_2.P(() -> {
            // createNewFile is harmless when the file exists, since FileOutputStream truncates it
            // anyway.
            destFile.createNewFile();
            FileOutputStream outStream = new FileOutputStream(destFile);

            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

                outStream.flush();
                // force(true) pushes content and metadata to storage before the stream closes.
                outStream.getChannel().force(true);
            } finally {
                outStream.close();
            }
            return Unit.INSTANCE;
        });
    }

    private boolean isMigrationNecessary(File imageDatabase) {
        // The image file's absence is the only test; an existing file, even a partial one, counts
        // as migrated.
        return !imageDatabase.exists();
    }

    private ValueStorage getPrefs(Context context) {
        ValueStorage storage = prefs;
        // When the static field is null, a storage is built over the private preferences file
        // named "COSY MIGRATION PREFS".
        if(storage == null) {
            storage = new SharedPreferencesStorage(context.getSharedPreferences("COSY MIGRATION PREFS", Context.MODE_PRIVATE));
        }
        return storage;
    }

    @NotNull
    public final a0_2 getResultLiveData() {
        return resultLiveData;
    }

    public final void migrateManuals(@NotNull Context context, @NotNull List<? extends Manual> manuals, @NotNull ManualMetadataRepository metadataDownloader, @NotNull ManualStore manualStore, @NotNull AccountManager accountManager) {
        int i;


        // The attempt is recorded before the give-up check, so this call itself counts toward both
        // limits.
        this.incrementAndRecordAttempt(context);
        // For example, on a seventh call whose first attempt was 15 days ago, both checks pass and
        // the flag is set true with no work done; an empty list also ends here.
        if((isMigrationCountExceeded(context) && isMigrationRetryExpired(context)) || manuals.isEmpty()== true) {
            this.setMigrationComplete(context, true);
            return;
        }

        migrationCount = 0;
        for (i = 0;  i < manuals.size() ; i++) {
            Object manualCandidate = manuals.get(i);
            final Manual manual = (manualCandidate instanceof Manual? (Manual) manualCandidate : null);

            // A null entry ends the whole call, and later manuals are not visited.
            if(manual == null){
                return;
            }
            String manualVin = manual.getVin();

            @NotNull
            File destImageFile = VehicleFiles.vehicle2021ImageFile(VehicleFiles.appVinFile(context, manualVin));

            if (isMigrationNecessary(destImageFile)) {

                // Metadata for the VIN and locale tag goes through updateManualBrand and then
                // cacheManualImage; a success reaches onManualProcessed, while a failure is only
                // logged and leaves migrationCount unchanged.
                disposables.b(metadataDownloader.getManualMetadata(manualVin, DeviceInfo.INSTANCE.getLocaleTag())
                        .B(metadata -> updateManualBrand(manual, manualStore, accountManager, (ManualMetadata) metadata))
                        .X(metadata -> cacheManualImage(context, manual, destImageFile, (ManualMetadata) metadata))
                        .m0(wg.a_2.a())
                        .Z(wg.a_2.a())
                        .j0(result -> onManualProcessed(context, manuals, (Unit) result), e -> logError((Throwable) e)));
            }
            else{
                migrationCount++;
                // Image already cached: count this manual as migrated.
                setMigrationComplete(context, migrationCount==manuals.size());
            }
        }
    }

    private Unit logError(Throwable throwable) {
        Logger.INSTANCE.d(throwable);
        return Unit.INSTANCE;
    }

    private Unit updateManualBrand(Manual manual, ManualStore manualStore, AccountManager accountManager, ManualMetadata metadata) {

        // Metadata with no brand leaves the manual untouched.
        if(metadata.getBrand() == null ) {
            return Unit.INSTANCE;
        }

        Brand manualBrand = manual.getBrand();
        String manualBrandKey = manualBrand == null ? null : manualBrand.getKey();
        // A manual with no brand gives a null key, so any non-null metadata brand differs; on a
        // mismatch the manual is updated, refreshed in the store, then reported to the account
        // manager.
        if (!Intrinsics.areEqual(metadata.getBrand(), manualBrandKey)) {
            Brand brand = Brand.valueOf(metadata.getBrand());
            manual.setBrand(brand);
            manualStore.refreshManual(manual, false);
            accountManager.updateVehicleBrand(manual.getVin(), metadata);
        }
        return Unit.INSTANCE;
    }

    private Unit cacheManualImage(Context context, Manual manual, File destImageFile, ManualMetadata metadata) {
        cacheCosyImage(context, metadata, manual.getVin(), destImageFile);
        return Unit.INSTANCE;
    }

    private Unit onManualProcessed(Context context, List<? extends Manual> manuals, Unit result) {
        // Pre-increment: with 3 manuals the first two successes write false and the third writes
        // true.
        this.setMigrationComplete(context, (++migrationCount) == manuals.size());
        return Unit.INSTANCE;
    }
    static {
        INSTANCE = new CosyMigrator();
        resultLiveData = new a0_2();
        disposables = new xg.a_2();
        $stable = 8;
    }
}
