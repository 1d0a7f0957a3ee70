package app.search.picture

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brands.VehicleFiles
import app.home.support.logCleared
import app.home.support.logCreated
import app.image.loadBitmap
import coil3.ImageLoader
import logging.Logger
import app.storage.ManualStore
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.PictureSearchEntry
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The [ViewModel] that is responsible to handle all the data relating to picture based search.
 */
class PictureSearchViewModel(
    private val mManualStore: ManualStore,
    private val appContext: Context,
    private val imageLoader: ImageLoader
) : ViewModel() {
    /**
     * Disposed in onCleared so pending store queries no longer call back after the model is gone.
     */
    private val disposables = CompositeDisposable()

    private val selectedEntry = MutableStateFlow<PictureSearchEntry?>(null)

    private val _illustration = MutableStateFlow<Bitmap?>(null)

    /**
     * The 'Bitmap' illustration.
     */
    val illustration: StateFlow<Bitmap?> = _illustration

    private val _manual = MutableStateFlow<Manual?>(null)

    /**
     * The 'Manual' of the selected 'PictureSearchEntry'.
     */
    val manual: StateFlow<Manual?> = _manual

    private val _hotSpots = MutableStateFlow<List<PictureSearchHotspot?>>(emptyList())

    /**
     * The 'List' of 'PictureSearchHotspot' objects.
     */
    val hotSpots = _hotSpots.asStateFlow()

    private val _isLoading = MutableStateFlow(false)

    /**
     * Set once the illustration has been loaded.
     */
    val isLoading = _isLoading.asStateFlow()

    /**
     * With replay 0, late or absent collectors miss earlier hovers; one extra buffer slot lets a
     * single emission wait for a slow collector.
     */
    private val _hoverSharedFlow = MutableSharedFlow<PictureSearchHotspot>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * The 'SharedFlow' that emits the 'PictureSearchHotspot' objects passed to [hoverOnHotSpot].
     */
    val onHoverHotSpot = _hoverSharedFlow.asSharedFlow()

    private val _selectedHotSpot = MutableStateFlow<PictureSearchHotspot?>(null)

    /**
     * The currently selected 'PictureSearchHotspot'.
     */
    val selectedHotSpot = _selectedHotSpot.asStateFlow()

    private val _hotspot = MutableStateFlow<PictureSearchHotspot?>(null)

    /**
     * The 'PictureSearchHotspot' last passed to [selectHotspot].
     */
    val hotSpot = _hotspot.asStateFlow()


    init {
        logCreated()
    }

    private fun _updateHotSpot(pictureSearchHotspot: PictureSearchHotspot?) {
        _hotspot.update { pictureSearchHotspot }
    }

    /**
     * Emits the 'PictureSearchHotspot' to the 'SharedFlow'.
     */
    fun hoverOnHotSpot(hotspot: PictureSearchHotspot) {
        viewModelScope.launch {
            _hoverSharedFlow.emit(hotspot)
        }
    }

    /**
     * Sets the 'PictureSearchHotspot' as the selected one or clears the selection when
     * [isSelected] is false.
     */
    fun setSelectedHotSpot(isSelected: Boolean, pictureSearchHotspot: PictureSearchHotspot?) {
        // When isSelected is false the selection is cleared, whatever hotspot is passed.
        _selectedHotSpot.update { if (isSelected) pictureSearchHotspot else null }
    }

    /**
     * Stores the given 'PictureSearchHotspot' in [hotSpot].
     */
    fun selectHotspot(pictureSearchHotspot: PictureSearchHotspot?) {
        _updateHotSpot(pictureSearchHotspot)
    }

    /**
     * Sets the 'PictureSearchEntry' to be used. This will update the 'Manual' and 'PictureSearchHotspot' objects.
     */
    fun setSelectedEntry(entry: PictureSearchEntry?) {
        // The entry must be stored first, because updateManualAndItems reads selectedEntry.
        selectedEntry.update { entry }
        updateManualAndItems()
    }

    /**
     * Picks the manual store query for the given target; an empty target uses the general query.
     */
    private fun retrieveVehicleEntry(target: String?): Single<PictureSearchEntry?>? {
        // An empty target uses the general query, any other target looks up by target, and null
        // gives no query.
        return if (target?.isEmpty() == true) mManualStore.getStartEntry()
        else if (target != null) mManualStore.findPictureSearchEntry(target)
        else null
    }

    /**
     * Loads the 'PictureSearchEntry' for the given target and selects it.
     */
    fun loadEntry(target: String) {
        // No scheduler is set, so the callbacks run on whichever thread the store's Single emits
        // on; on failure the selection stays as it was.
        val disposable = Single.just(target)
            .flatMap(::retrieveVehicleEntry)
            .subscribe({
                setSelectedEntry(it)
            }
            ) {
                Logger.e(
                    throwable = it,
                    message = "Failed to find picture search entry"
                )
            }

        // Kept so that onCleared can dispose it.
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        logCleared()
    }

    /**
     * Updates the [Manual] and [PictureSearchHotspot] objects.
     */
    fun updateManualAndItems() {
        // Without a selected entry or its manual nothing changes, so the previous manual and
        // hotspots stay visible.
        selectedEntry.value?.let {
            it.manual?.also { manual ->
                _manual.update { manual }
                // The hotspot list is replaced as a whole and only together with a manual.
                _hotSpots.update { list -> it.hotspots }
            }
        }
    }

    /**
     * Loads the bitmap that contains the illustration.
     */
    fun loadIllustration(vinFolder: File) {
        // Without a selected entry or an image path, neither illustration nor isLoading changes.
        selectedEntry.value?.also { entry ->
            val imagesFolder = VehicleFiles.htmlDir(vinFolder)
            // This return exits loadIllustration itself, not just the lambda.
            val path = entry.imagePath?.let { File(imagesFolder, it) } ?: return

            // Cancelled with viewModelScope when the model is cleared.
            viewModelScope.launch {
                val result = imageLoader.loadBitmap(appContext, path)
                result?.also { bitmap ->
                    _illustration.update { bitmap }
                    _isLoading.update { true }
                } ?: kotlin.run {
                    // Clears any earlier bitmap so no stale picture stays; isLoading keeps its
                    // previous value.
                    _illustration.update { null }
                    Logger.warn("Failed to load illustration")
                }
            }
        }
    }
}
