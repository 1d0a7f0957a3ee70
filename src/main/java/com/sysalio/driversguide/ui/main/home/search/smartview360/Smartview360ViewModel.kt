/*
 * Holds the state of a 360° vehicle view. It merges three picture-search entries into the hotspot
 * list for the frame on screen: a start entry and an exterior entry fetched as RxJava streams from
 * the manual store, and an entry pushed by the search-by-image channel. Intro, auto-rotate, layout
 * and pressed-hotspot flags sit alongside that list. Screen callbacks write into
 * MutableStateFlows, and derived StateFlows combine them into uiState. Hotspots are recomputed
 * only on exteriorLoadedEvents or an entry change, so methods that move scrollPosition or the
 * interior flag must emit that event; a new manual VIN resets per-manual state and re-subscribes
 * both Rx streams.
 */
package com.sysalio.driversguide.ui.main.home.search.smartview360

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.support.ViewModelLogger
import app.image.loadBitmap
import app.prefs.AppPreferences
import app.storage.ManualStore as ManualRepository
import com.sysalio.driversguide.ui.main.home.search.common.HotspotStore
import com.sysalio.driversguide.ui.main.home.search.common.PictureHotspotAction
import com.sysalio.driversguide.ui.main.home.search.common.SearchEntryChannel
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.PictureSearchEntry
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import coil3.ImageLoader
import java.io.File

class Smartview360ViewModel(
    private val mPreferencesManager: AppPreferences,
    private val mManualStore: ManualRepository,
    private val hotspotTouchHandler: HotspotStore,
    private val searchByImageResultStream: SearchEntryChannel,
    private val appContext: Context,
    private val imageLoader: ImageLoader,
) : ViewModel() {
    /**
     * Current handles for the two Rx entry fetches; each refresh disposes the old one before
     * storing the new one, and both are also added to disposables so onCleared releases them.
     */
    private var entrySubscription: io.reactivex.disposables.Disposable? = null
    private var hotspotSubscription: io.reactivex.disposables.Disposable? = null
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * VIN of the manual this model is bound to; it starts empty, so hotspotsFlow yields an empty
     * list and loadExteriorView skips every manual until observeActiveManual sets it.
     */
    private var activeManualId: String = ""
    /**
     * A plain Int, not a flow: changing it recomputes nothing by itself, which is why writers emit
     * exteriorLoadedEvents where hotspots must follow it.
     */
    private var scrollPosition = 0

    /**
     * primary holds the store's start entry, secondary its exterior entry, tertiary the latest
     * search-by-image result.
     */
    private val primaryEntry = MutableStateFlow<PictureSearchEntry?>(null)
    private val secondaryEntry = MutableStateFlow<PictureSearchEntry?>(null)
    private val tertiaryEntry = MutableStateFlow<PictureSearchEntry?>(null)

    private val hasShownIntroAnimation = MutableStateFlow(false)
    /**
     * -1 means no frame index has been reported yet; resetState returns it here.
     */
    private val currentIndex = MutableStateFlow(-1)
    private val isAutoRotateAction = MutableStateFlow(false)
    private val playAnimation = MutableStateFlow(false)
    private val pressedRowHotspot = MutableStateFlow<PictureSearchHotspot?>(null)

    private val isLandscape = MutableStateFlow(false)
    /**
     * Trigger for hotspotsFlow; replay of 1 lets a collector that restarts after the
     * WhileSubscribed timeout see the last trigger, and until the first emit the hotspot list
     * stays at its empty initial value.
     */
    private val exteriorLoadedEvents = MutableSharedFlow<Unit>(replay = 1)
    private val pressedHotspot = MutableStateFlow<PictureSearchHotspot?>(null)
    val pressedHotspotFlow: StateFlow<PictureSearchHotspot?> = pressedHotspot.asStateFlow()
    private val isInteriorVisible = MutableStateFlow(false)
    val interiorVisibleFlow: StateFlow<Boolean> = isInteriorVisible.asStateFlow()
    private val isClickable = MutableStateFlow(false)
    val clickableFlow: StateFlow<Boolean> = isClickable.asStateFlow()
    private val pressedBitmap = MutableStateFlow<Bitmap?>(null)
    val pressedBitmapFlow: StateFlow<Bitmap?> = pressedBitmap
    private val hotspotResults = MutableStateFlow(SparseArray<String>())
    val hotspotResultsFlow: StateFlow<SparseArray<String>> = hotspotResults.asStateFlow()
    /**
     * One slot of extra buffer lets a tap be emitted without waiting for a slow collector.
     */
    private val hotspotTapEvents = MutableSharedFlow<PictureSearchHotspot>(extraBufferCapacity = 1)
    val hotspotTapFlow: SharedFlow<PictureSearchHotspot> = hotspotTapEvents.asSharedFlow()

    private val isReady = MutableStateFlow(false)
    val readyFlow: StateFlow<Boolean> = isReady.asStateFlow()

    private val isTransitioning = MutableStateFlow(false)
    val transitioningFlow: StateFlow<Boolean> = isTransitioning.asStateFlow()

    // The 360° image paths by angle and the image shown while they load, as the search-by-image screen hands them over
    private val vehicleImages = MutableStateFlow(SparseArray<String>())
    private val overlayImage = MutableStateFlow<Bitmap?>(null)

    // The exterior hint plays once the intro has finished; it stays away once the intro was shown before this model
    private val hintVisible = MutableStateFlow(false)
    private val hintDismissed = MutableStateFlow(mPreferencesManager.getHasShowIntroAnimation())

    // While the interior is shown, its search entry takes precedence over the exterior one.
    private val selectedEntry: StateFlow<PictureSearchEntry?> = combine(tertiaryEntry, primaryEntry) { tertiary, primary ->
        if (isInteriorVisible.value && tertiary != null) tertiary else primary
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Null whenever selectedEntry is null; distinctUntilChanged stops repeat emissions for the
     * same manual.
     */
    val activeManualFlow: StateFlow<Manual?> = selectedEntry.map { it?.manual }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Recomputed only when selectedEntry changes or exteriorLoadedEvents fires; every other input,
     * including scrollPosition and the interior flag, is read as a snapshot at that moment.
     */
    val hotspotsFlow: StateFlow<List<PictureSearchHotspot>> = combine(selectedEntry, exteriorLoadedEvents) { selected, _ ->
        val manual = activeManualFlow.value
        val interior = isInteriorVisible.value
        val tertiary = tertiaryEntry.value
        val secondary = secondaryEntry.value
        val primary = primaryEntry.value
        val position = scrollPosition

        // Hotspots are dropped while the entry's manual is not the one bound by
        // observeActiveManual, for example between a VIN change and the new entries arriving.
        if (manual == null || activeManualId.isEmpty() || manual.vin != activeManualId) {
            return@combine emptyList()
        }

        when {
            interior -> {
                // With the interior shown but no search result, selected equals the primary entry,
                // so its hotspots are used.
                if (tertiary != null) tertiary.visibleHotspots else selected?.visibleHotspots ?: emptyList()
            }
            // If currentFrameSize gives 220 for this manual, scrollPosition 220 selects the
            // exterior (secondary) entry and every other position the start (primary) entry.
            position == Exterior360Utils.currentFrameSize(manual) -> secondary?.visibleHotspots ?: emptyList()
            else -> primary?.visibleHotspots ?: emptyList()
        }
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * True once ready while neither a played animation nor auto-rotate is active; markReady and
     * resetAnimation both clear the latter two.
     */
    val introPlaying: StateFlow<Boolean> = combine(isReady, playAnimation, isAutoRotateAction) { ready, play, auto ->
        ready && !play && !auto
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Controls are drawn at full opacity while introPlaying holds and at half opacity otherwise.
     */
    val alphaFlow: StateFlow<Float> = introPlaying.map { if (it) 1f else 0.5f }
        .distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 1f)

    private data class ImageContent(val manual: Manual?, val hotspots: List<PictureSearchHotspot>, val currentPosition: Int)
    /**
     * Filled by position in behaviorInputs: hasShownIntroAnimation receives isReady and
     * playAnimation receives isTransitioning.
     */
    private data class ViewBehavior(val hasShownIntroAnimation: Boolean, val isAutoRotateAction: Boolean, val playAnimation: Boolean, val pressedRowHotspot: PictureSearchHotspot?)
    /**
     * Filled by position in controlInputs: isButtonClickable receives introPlaying and
     * buttons360Visible receives isClickable.
     */
    private data class LayoutControls(val interiorVisible: Boolean, val isLandscape: Boolean, val isButtonClickable: Boolean, val buttonAlpha: Float, val buttons360Visible: Boolean)

    /**
     * Inputs are grouped into three intermediate flows so uiState can use a three-argument
     * combine.
     */
    private val imageContent = combine(activeManualFlow, hotspotsFlow, currentIndex) { manual, hotspots, index ->
        ImageContent(manual, hotspots, index)
    }
    private val behaviorInputs = combine(isReady, isAutoRotateAction, isTransitioning, pressedRowHotspot) { ready, auto, transitioning, pressed ->
        ViewBehavior(ready, auto, transitioning, pressed)
    }
    private val controlInputs = combine(isInteriorVisible, isLandscape, introPlaying, alphaFlow, isClickable) { interior, landscape, intro, alpha, clickable ->
        LayoutControls(interior, landscape, intro, alpha, clickable)
    }

    /**
     * Emits only when the assembled data differs from the previous value; the initial value stands
     * until a subscriber has collected all three groups.
     */
    val uiState: StateFlow<Exterior360ImageData> = combine(imageContent, behaviorInputs, controlInputs) { image, behavior, controls ->
        Exterior360ImageData(
            image.manual,
            image.currentPosition,
            behavior.hasShownIntroAnimation,
            image.hotspots,
            controls.interiorVisible,
            controls.isLandscape,
            behavior.isAutoRotateAction,
            behavior.pressedRowHotspot,
            behavior.playAnimation,
            controls.isButtonClickable,
            controls.buttonAlpha,
            controls.buttons360Visible
        )
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Exterior360ImageData(null, -1, false, emptyList<Any?>(), false, false, false, null, false, true, 1.0f, false))

    init {
        ViewModelLogger.logCreated(this)
        // A user whose intro was already recorded starts ready, so introPlaying can be true
        // without onboarding.
        isReady.value = mPreferencesManager.getHasShowIntroAnimation()
        // Collectors start before the Rx subscriptions; both subscriptions are made again once
        // observeActiveManual sees a VIN other than the empty start value.
        observeHotspotTouches()
        observeSearchResults()
        refreshEntrySubscription()
        refreshHotspotSubscription()
        observeActiveManual()
    }

    /**
     * The row press is always kept locally, but it is pushed to the hotspot store only while the
     * interior view is showing.
     */
    private fun setPressedRowHotspot(hotspot: PictureSearchHotspot?) {
        pressedRowHotspot.value = hotspot

        if (isInteriorVisible.value) {
            hotspotTouchHandler.updateSelectedHotspot(hotspot)
        }
    }

    private fun startAutoRotate() {
        isAutoRotateAction.value = true
    }

    /**
     * Clears per-manual view state; the three entries, isReady and the landscape and clickable
     * flags are left as they are.
     */
    private fun resetState() {
        pressedBitmap.value = null
        hasShownIntroAnimation.value = false
        hotspotResults.value = SparseArray()
        scrollPosition = 0
        currentIndex.value = -1
        isInteriorVisible.value = false
        isAutoRotateAction.value = false
        playAnimation.value = false
    }

    /**
     * Press and release drive pressedHotspot; a tap carrying a null hotspot is ignored.
     */
    private fun observeHotspotTouches() {
        viewModelScope.launch {
            hotspotTouchHandler.actionFlow.collect { action ->
                when (action) {
                    is PictureHotspotAction.HotspotPressed -> setPressedHotspotState(true, action.pictureHotspot)
                    is PictureHotspotAction.HotspotReleased -> setPressedHotspotState(false, action.pictureHotspot)
                    is PictureHotspotAction.HotspotTap -> action.pictureHotspot?.let { emitHotspotTap(it) }
                }
            }
        }
    }

    private fun observeActiveManual() {
        viewModelScope.launch {
            mManualStore.manualObservable.collect { manual ->
                manual ?: return@collect
                // Only a VIN different from the bound one triggers the reset; null manuals were
                // skipped above.
                if (manual.vin != activeManualId) {
                    activeManualId = manual.vin
                    resetState()
                    // Overrides the 0 set by resetState, so the new manual starts on the frame
                    // from currentFrameCount.
                    scrollPosition = Exterior360Utils.currentFrameCount(manual)
                    refreshEntrySubscription()
                    refreshHotspotSubscription()
                }
            }
        }
    }

    private fun observeSearchResults() {
        viewModelScope.launch {
            searchByImageResultStream.entryFlow.collect { entry ->
                tertiaryEntry.value = entry
                exteriorLoadedEvents.emit(Unit)
            }
        }
    }

    private fun refreshEntrySubscription() {
        // Disposing first keeps at most one live start-entry fetch; errors are only logged,
        // leaving primaryEntry unchanged.
        entrySubscription?.dispose()
        entrySubscription = mManualStore.getStartEntry().subscribe({ entry ->
            setPrimaryEntry(entry)
        }, { error ->
            timber.log.Timber.e(error, "Failed to find picture search entry")
        })
        disposables.add(entrySubscription!!)
    }

    private fun refreshHotspotSubscription() {
        hotspotSubscription?.dispose()
        // Same pattern for the exterior entry, which feeds secondaryEntry.
        hotspotSubscription = mManualStore.getExteriorEntry().subscribe({ entry ->
            setSecondaryEntry(entry)
        }, { error ->
            timber.log.Timber.e(error, "Failed to find picture search entry")
        })
        disposables.add(hotspotSubscription!!)
    }

    private fun setPrimaryEntry(entry: PictureSearchEntry?) {
        primaryEntry.value = entry
    }

    private fun setSecondaryEntry(entry: PictureSearchEntry?) {
        secondaryEntry.value = entry
    }

    fun resetAnimation() {
        playAnimation.value = false
        isAutoRotateAction.value = false
    }

    fun setTransitioning(value: Boolean) {
        isTransitioning.value = value
    }

    fun beginTransition() {
        isTransitioning.value = true
    }

    /**
     * Auto-rotate is not started over an animation that is already playing.
     */
    fun maybeStartAutoRotate() {
        if (!playAnimation.value) {
            startAutoRotate()
        }
    }

    /**
     * Updates scrollPosition without emitting exteriorLoadedEvents, so hotspots stay as they were
     * until another trigger; the animation flags are cleared.
     */
    fun updateIndex(position: Int, index: Int) {
        scrollPosition = position
        currentIndex.value = index
        resetAnimation()
    }

    fun setPlayAnimation(play: Boolean) {
        playAnimation.value = play
    }

    fun setClickable(clickable: Boolean) {
        isClickable.value = clickable
    }

    fun setHotspotResults(result: SparseArray<String>) {
        hotspotResults.value = result
    }

    fun setLandscape(landscape: Boolean) {
        isLandscape.value = landscape
    }

    /**
     * Persists that the intro was shown before raising isReady, so a later model starts ready in
     * init.
     */
    fun markReady() {
        mPreferencesManager.setHasShowIntroAnimation(true)
        isReady.value = true
        playAnimation.value = false
        isAutoRotateAction.value = false
    }

    fun loadExteriorView(activeManual: Manual, result: SparseArray<String>) {
        // Calls for a manual other than the bound VIN are dropped.
        if (activeManual.vin != activeManualId) {
            timber.log.Timber.d("[Smartview360ViewModel] loadExterior360View skipped — stale manual (${activeManual.vin} != $activeManualId)")
            return
        }
        // The trigger fires even when result is empty, so hotspots refresh although no bitmap is
        // loaded.
        viewModelScope.launch {
            exteriorLoadedEvents.emit(Unit)
        }
        if (result.size() == 0) return
        val fallbackFrame = Exterior360Utils.currentFrameCount(activeManual)
        // Picks the image for the frameSize frame when the view sits on it, otherwise the
        // currentFrameCount frame; a missing key returns without touching pressedBitmap.
        val key = if (scrollPosition == Exterior360Utils.currentFrameSize(activeManual)) {
            Exterior360Utils.currentFrameSize(activeManual)
        } else {
            fallbackFrame
        }
        val file = File(result[key] ?: return)
        viewModelScope.launch {
            val bitmap = imageLoader.loadBitmap(
                context = appContext,
                file = file,
            )
            // A failed load clears the bitmap and hasShownIntroAnimation rather than keeping the
            // previous image.
            if (bitmap != null) {
                pressedBitmap.value = bitmap
                hasShownIntroAnimation.value = true
            } else {
                pressedBitmap.value = null
                hasShownIntroAnimation.value = false
                timber.log.Timber.w("Failed to load illustration")
            }
        }
    }

    fun toggleInteriorVisibility() {
        val currentValue = isInteriorVisible.value
        isInteriorVisible.value = !currentValue
        // Needed because selectedEntry does not react to the flag; the event makes hotspotsFlow
        // pick interior or exterior hotspots again.
        viewModelScope.launch {
            exteriorLoadedEvents.emit(Unit)
        }
    }

    fun onScrollPositionChanged(position: Int) {
        val manual = activeManualFlow.value
        if (scrollPosition != position) {
            val previous = scrollPosition
            scrollPosition = position
            // Without a manual the frames fall back to 40 and 220: moving 219 to 220 and 220 to
            // 221 both emit, while 100 to 101 does not.
            val frameCount = manual?.let { Exterior360Utils.currentFrameCount(it) } ?: 40
            val frameSize = manual?.let { Exterior360Utils.currentFrameSize(it) } ?: 220
            // Hotspots are only recomputed on the two frames that carry them and on leaving the frameSize frame.
            if (position == frameCount || position == frameSize || previous == frameSize) {
                viewModelScope.launch {
                    exteriorLoadedEvents.emit(Unit)
                }
            }
        }
    }

    fun emitHotspotTap(hotspot: PictureSearchHotspot) {
        viewModelScope.launch {
            hotspotTapEvents.emit(hotspot)
        }
    }

    fun setPressedHotspotState(active: Boolean, hotspot: PictureSearchHotspot?) {
        // Any release clears the pressed hotspot, whichever hotspot it names.
        pressedHotspot.value = if (active) hotspot else null
    }

    fun onHotspotPressed(hotspot: PictureSearchHotspot?) {
        setPressedRowHotspot(hotspot)
    }

    fun observeVehicleImages(): StateFlow<SparseArray<String>> = vehicleImages.asStateFlow()

    fun observePanoramaBitmap(): StateFlow<Bitmap?> = overlayImage.asStateFlow()

    /**
     * Shares isClickable, so the panel shows exactly when onManualLoaded found images.
     */
    fun observeControlPanelVisible(): StateFlow<Boolean> = clickableFlow

    fun observeHintVisible(): StateFlow<Boolean> = hintVisible.asStateFlow()

    fun observeHintDismissed(): StateFlow<Boolean> = hintDismissed.asStateFlow()

    fun setVehicleImages(images: SparseArray<String>) {
        vehicleImages.value = images
    }

    fun setOverlayImage(bitmap: Bitmap?) {
        overlayImage.value = bitmap
    }

    /** The controls show when the manual has 360° images; its hotspots are refreshed. */
    fun onManualLoaded(manual: Manual, images: SparseArray<String>) {
        setClickable(images.size() > 0)
        loadExteriorView(manual, images)
    }

    fun onOnBoardingShown() {
        markReady()
        // hintDismissed is read from preferences once at construction, so when the preference was
        // unset then, the hint shows even though markReady has just set it.
        hintVisible.value = !hintDismissed.value
    }

    fun setHintVisible(visible: Boolean) {
        hintVisible.value = visible
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the Rx subscriptions; coroutines end with viewModelScope.
        disposables.clear()
        ViewModelLogger.logCleared(this)
    }
}
