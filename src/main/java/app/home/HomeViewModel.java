package app.home;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysalio.driversguidecore.model.data.Brand;

import backstack.TopLevelBackStack;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.ui.ManualItemType;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import animation.AutomaticUpdateViewModel;

import app.home.support.ViewModelLogger;
import app.image.HomeHeaderModel;
import app.image.ImageType;
import app.mainscreen.FeatureFlags;
import app.rentanix.DemoVehicleHelper;
import app.screen.ScreenContent;
import app.storage.ManualStore;

import auth.SmartviewImageDownloader;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Owns the home navigation back stack. It starts with the home route as its root.
 */
public final class HomeViewModel extends ViewModel {

    private final TopLevelBackStack homeState = new TopLevelBackStack(HomeNavigationScreenRoute.INSTANCE);

    /** What the home screen shows; starts with every HomeScreenState default (mask 2047). */
    private final MutableStateFlow<HomeScreenState> homeScreenState = StateFlowKt.MutableStateFlow(
            new HomeScreenState(null, false, null, false, false, null, null, false, false, false, 0, 2047, null));

    /** The screen content (tile icons) is built per composing context. */
    private final ScreenContent.Factory screenContentFactory = ScreenContent::new;

    public HomeViewModel() {
        ViewModelLogger.logCreated(this, null, 1, null);
    }

    /**
     * Fills the home state from the store and again whenever the current manual changes; a new
     * current manual also gets its 360° and panorama images, as in ManualHeaderPresenter.
     */
    public HomeViewModel(Context context, ManualStore manualStore, AutomaticUpdateViewModel manualUpdateManager) {
        this();
        FlowKt.launchIn(FlowKt.onEach(manualStore.getManualObservable(), (manual, continuation) -> {
            onManualChanged(manualStore, manual);
            if (manual != null && !SmartviewImageDownloader.INSTANCE.isDownloadRunning(context)) {
                SmartviewImageDownloader.INSTANCE.downloadManualImages(context, manual, true);
            }
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
        // The garage badge shows while the update manager has recent updates; mask 0x6ff keeps every
        // other field.
        FlowKt.launchIn(FlowKt.onEach(manualUpdateManager.getPendingUpdates(), (pending, continuation) -> {
            homeScreenState.setValue(HomeScreenState.copy$default(homeScreenState.getValue(), null, false, null, false,
                    false, null, null, false, pending, false, 0, 0x6ff, null));
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Tiles are the current manual's table of contents (one per type) without videos and bookmarks, plus the
     * Whispers entry last. The header shows the manual's title (its VIN when untitled); with no
     * manual the empty state is shown. A manual without HTML content is PDF-only.
     */
    private void onManualChanged(ManualStore manualStore, Manual manual) {
        List<HomeLinkItem> items = new ArrayList<>();
        java.util.Set<ManualItemType> shown = new java.util.HashSet<>();
        for (ManualLink link : manualStore.getTableOfContentsLinks()) {
            ManualItemType type = ManualItemType.fromLink(link);
            // One tile per type: the tile's own link comes first, its nested sections' links (the pages it opens) follow.
            if (type != ManualItemType.VIDEOS && type != ManualItemType.BOOKMARKS && shown.add(type)) {
                items.add(new HomeLinkItem.ManualLinkItem(link));
            }
        }
        if (FeatureFlags.isEnabled()) {
            items.add(HomeLinkItem.WhispersLinkItem.INSTANCE);
        }
        String name = manual == null ? "" : manual.getTitle() != null ? manual.getTitle() : manual.getVin() == null ? "" : manual.getVin();
        HomeHeaderModel header = manual == null ? null : new HomeHeaderModel(manual.getVin(), manual.getCodeModel(), manual.getImagePath(), false, manual, true, ImageType.HOME_HEADER);
        Integer logo = manual == null || manual.getBrand() == null ? null : DemoVehicleHelper.getLogoResIdOrNull(manual.getBrand());
        // Mask 0x598 keeps isCosyImage, statusBarIconsColorLight, the account button,
        // the garage badge and the selected tab.
        homeScreenState.setValue(HomeScreenState.copy$default(homeScreenState.getValue(), items,
                manual != null && manual.getContentUrl() == null, header, false, false, name, logo, false, false,
                manual == null, 0, 0x598, null));
    }

    public final StateFlow<HomeScreenState> getHomeScreenState() {
        return this.homeScreenState;
    }

    public final ScreenContent.Factory getScreenContentFactory() {
        return this.screenContentFactory;
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this, null, 1, null);
        super.onCleared();
    }

    public final TopLevelBackStack getHomeState() {
        return this.homeState;
    }

    /**
     * Pops only while the stack holds more than one entry, so the root route is never removed.
     * False tells the caller to handle back itself.
     */
    public final boolean tryGoBack() {
        if (homeState.getBackStack().size() > 1) {
            homeState.popAndSwitch();
            return true;
        }
        return false;
    }

    public static final Companion Companion = new Companion();

    /** Builds the view model for a brand; the activity component supplies it. */
    public interface Factory {
        HomeViewModel create(Brand brand);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Wraps the factory so the view model provider creates HomeViewModel for the given brand. */
        public final ViewModelProvider.Factory provideFactory(final Factory factory, final Brand brand) {
            return new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) factory.create(brand);
                }
            };
        }
    }
}
