/*
 * Holds the state of an interior panorama screen. loadEntry subscribes to the manual store for a
 * picture search entry; the result is stored, forwarded to the search result channel, and an event
 * is emitted once the entry has a manual and the view has a size. The screen can then call load,
 * which decodes the panorama bitmap at the view size times a memory-tier factor. Hotspot taps and
 * presses go to the hotspot store, whose selected hotspot flows back as an index among visible
 * hotspots, while visibility and the gyroscope toggle combine into displayState.
 */
package app.pictures.search

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.DeviceInfo
import io.reactivex.disposables.CompositeDisposable
import app.home.support.logCleared
import app.home.support.logCreated
import app.image.loadBitmap
import coil3.ImageLoader
import logging.Logger
import app.prefs.AppPreferences
import app.storage.ManualStore
import com.sysalio.driversguide.ui.main.home.search.common.PictureHotspotAction
import com.sysalio.driversguide.ui.main.home.search.common.HotspotStore
import com.sysalio.driversguide.ui.main.home.search.common.SearchEntryChannel
import com.sysalio.driversguidecore.model.data.PictureSearchEntry
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

// View model for the interior panorama and its picture search hotspots
class PanoramaViewModel(
    private val mPreferencesManager: AppPreferences,
    private val mManualStore: ManualStore,
    private val hotSpotTouchHandler: HotspotStore,
    private val searchByImageResultStream: SearchEntryChannel,
    private val appContext: Context,
    private val imageLoader: ImageLoader
) : ViewModel() {

    /**
     * Whether the panorama is shown; when false, displayState reports opacity 0 whatever the
     * gyroscope setting.
     */
    private val isVisible = MutableStateFlow(false)

    // Gyroscope toggle state
    private val isEnabled = MutableStateFlow(false)
    /**
     * Collects the subscriptions made by loadEntry; reset and onCleared dispose them.
     */
    private val disposables = CompositeDisposable()

    // Panorama bitmap loaded from disk
    private val _panorama = MutableStateFlow<Bitmap?>(null)
    val panorama = _panorama.asStateFlow()

    // Picture search entry holding the hotspots
    private val _entry = MutableStateFlow<PictureSearchEntry?>(null)
    val entryFlow = _entry.asStateFlow()

    // Selected index relative to visible hotspots
    private val _selectedIndex = MutableStateFlow(-1)
    /**
     * Stays -1 when nothing is selected, no entry is loaded, or the selected hotspot is not among
     * the visible ones.
     */
    val indexFlow = _selectedIndex.asStateFlow()

    // Emits when a manual is loaded and the view has a size
    private val _events = MutableSharedFlow<Unit>()
    /**
     * A default MutableSharedFlow keeps no replay, so an emission made while nothing is collecting
     * is lost.
     */
    val events = _events

    // Field of view values of the panorama
    var fov = 0f
    var maxFov = 72f
    var minFov = 20f

    // Where the panorama looked when it was last shown, so it opens there again
    var initialRotation = 0f
    var initialZoom = 1f
    /**
     * Returns maxFov, not the saved fov.
     */
    val fieldOfView: Float get() = maxFov
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    // Current entry, used to check the manual and look up hotspots
    @Volatile private var currentEntry: PictureSearchEntry? = null

    private val visibleFlow = isVisible.asStateFlow()

    /**
     * Opacity is 0 when hidden, 1 when visible with the gyroscope on, 0.5 when visible with it
     * off. The upstream stays active for 5 seconds after the last collector leaves, and starts as
     * hidden with opacity 0.
     */
    val displayState: StateFlow<InteriorPanoramicState> =
        combine(
            visibleFlow,
            combine(visibleFlow, isEnabled) { visible, enabled ->
                if (!visible) 0f else if (enabled) 1f else 0.5f
            }.distinctUntilChanged()
        ) { visible, opacity ->
            InteriorPanoramicState(visible, opacity)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            InteriorPanoramicState(false, 0f)
        )

    init {
        logCreated()
        // Read before anything collects, so enabledFlow starts with the persisted value.
        isEnabled.value = mPreferencesManager.getGyroscopeEnabled()
        // Keep the selected index in sync with touched hotspots
        hotSpotTouchHandler.selectedHotspotFlow
            .onEach { hotspot -> updateSelectedIndex(hotspot as PictureSearchHotspot?) }
            .launchIn(viewModelScope)
    }

    private fun onEntryLoaded(entry: PictureSearchEntry) {
        // Forward the entry to the search result stream
        viewModelScope.launch { searchByImageResultStream.send(entry) }
        currentEntry = entry
        _entry.value = entry
        // currentEntry must be set first, since emitPanorama checks it; if the view has no size
        // yet, setViewSize emits later.
        emitPanorama()
    }

    private fun onEntryLoadFailed(e: Throwable) {
        Logger.e(e, "Failed to find picture search entry")
    }

    private fun updateSelectedIndex(hotspot: PictureSearchHotspot?) {
        if (hotspot == null) {
            _selectedIndex.value = -1
            return
        }
        val entry = currentEntry
        val visibleHotspots = entry?.visibleHotspots ?: emptyList()
        // Matched by name: with visible hotspots A, B, C, touching B gives 1, and a name not found
        // gives -1.
        val index = visibleHotspots.indexOfFirst { it.getName() == hotspot.name }
        _selectedIndex.value = index
    }

    fun setEnabled(enabled: Boolean) {
        // Hiding also saves the gyroscope as off, so showing again restores false until it is
        // toggled.
        isVisible.update { enabled }
        if (!enabled) {
            // Drop gyroscope mode and persist preference off
            isEnabled.update { false }
            mPreferencesManager.setGyroscopeEnabled(false)
            return
        }
        // Restore the persisted preference
        isEnabled.update { mPreferencesManager.getGyroscopeEnabled() }
    }

    fun load(
        path: String?,
        memoryFree: DeviceInfo.MemoryTier,
        vin: String
    ) {
        val entry = currentEntry
        val m = entry?.manual
        // If the VIN does not match, the path is empty, or the view is unmeasured, the call does
        // nothing.
        if (m?.getVin() == vin && !path.isNullOrEmpty() && viewWidth > 0 && viewHeight > 0) {
            val src = File(path)
            // A 1080x720 view requests 4320x2880 on HIGH, 2160x1440 on MID, and 1080x720 on any
            // other tier.
            val scale = when (memoryFree) {
                DeviceInfo.MemoryTier.HIGH -> 4
                DeviceInfo.MemoryTier.MID -> 2
                else -> 1
            }
            viewModelScope.launch {
                // The size is read when the coroutine runs, not when load was called.
                val w = viewWidth * scale
                val h = viewHeight * scale
                val bmp = imageLoader.loadBitmap(appContext, src, w, h)
                if (bmp != null) {
                    _panorama.value = bmp
                } else {
                    Logger.w("Failed to load interior panorama image")
                }
            }
        }
    }

    fun loadEntry() {
        // Each call adds another subscription; earlier ones stay until reset or onCleared.
        val d = mManualStore.getInteriorEntry()
            .subscribe(
                { entry -> onEntryLoaded(entry) },
                { err -> onEntryLoadFailed(err) }
            )
        disposables.add(d)
    }

    fun onHotspotTouch(index: Int, hotspot: PictureSearchHotspot) {
        viewModelScope.launch {
            hotSpotTouchHandler.send(PictureHotspotAction.HotspotTap(hotspot))
        }
    }

    fun onHotspotSelectionChanged(hotspot: PictureSearchHotspot, selected: Boolean) {
        viewModelScope.launch {
            if (selected) {
                hotSpotTouchHandler.send(PictureHotspotAction.HotspotPressed(hotspot))
            } else {
                hotSpotTouchHandler.send(PictureHotspotAction.HotspotReleased(hotspot))
            }
        }
    }

    fun reset() {
        // Clear pending subscriptions and cached data
        disposables.clear()
        _panorama.value = null
        _entry.value = null
        _selectedIndex.value = -1
        currentEntry = null
    }

    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        // Notify when the panorama can be loaded
        emitPanorama()
    }

    fun emitPanorama() {
        // Emits again on every call that meets these conditions, so collectors may see repeated
        // events.
        if (currentEntry?.manual != null && viewWidth > 0 && viewHeight > 0) {
            viewModelScope.launch { _events.emit(Unit) }
        }
    }

    fun savePanoramaState(state: PanoramaViewerState) {
        // Kept so the viewer reopens at the same yaw, zoom and field of view.
        initialRotation = state.yaw
        initialZoom = state.zoom
        fov = state.fov
    }

    fun toggleEnabled() {
        // Does not check visibility, so it can turn the gyroscope on while hidden; displayState
        // still shows opacity 0 then.
        isEnabled.value = !isEnabled.value
        // Persist the new state
        mPreferencesManager.setGyroscopeEnabled(isEnabled.value)
    }

    val enabledFlow = isEnabled.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Rx subscriptions are disposed here; coroutines in viewModelScope are cancelled by the
        // ViewModel itself.
        disposables.clear()
        logCleared()
    }
}
