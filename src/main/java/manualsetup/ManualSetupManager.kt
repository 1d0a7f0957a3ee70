package manualsetup

import account2.ManualMetadataLocales
import account2.ManualMetadataRepository
import android.content.Context
import animation.ContentDownloadValues
import animation.ManualSetupActions
import com.sysalio.driversguidecore.model.data.ManualMetadata
import com.sysalio.driversguidecore.model.parser.metadata.ManualLocaleListParser
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sets up a manual for a VIN: fetches its metadata for the device locale, lets the user pick a
 * locale when the manual comes in several, then hands the content download to the caller.
 */
class ManualSetupManager(
    private val context: Context,
    private val localeTag: String,
    private val calledFromModal: Boolean,
    private val metadataRepository: ManualMetadataRepository,
) {
    /** Builds a manager for one screen; the repository is shared. */
    class Factory(private val metadataRepository: ManualMetadataRepository) {
        fun create(context: Context, localeTag: String, calledFromModal: Boolean): ManualSetupManager =
            ManualSetupManager(context, localeTag, calledFromModal, metadataRepository)
    }

    private val loadingState = MutableStateFlow(false)

    /** True while metadata is being fetched. */
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private var request: Disposable? = null

    /** Same as startSetup; the garage uses it for vehicles already in the list. */
    fun startDownload(vin: String, actions: ManualSetupActions) = startSetup(vin, actions)

    /** A running setup is cancelled first. */
    fun startSetup(vin: String, actions: ManualSetupActions) {
        cancelSetup()
        loadingState.value = true
        request = metadataRepository.getManualMetadataLocales(vin, localeTag).subscribe(
            { result -> onLocales(vin, result as ManualMetadataLocales, actions) },
            { error -> onError(error as Throwable, actions) }
        )
    }

    fun cancelSetup() {
        request?.dispose()
        request = null
        loadingState.value = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun onLocales(vin: String, result: ManualMetadataLocales, actions: ManualSetupActions) {
        loadingState.value = false
        val locales = result.locales as List<ManualLocaleListParser.LocaleMatch>
        val select = { match: ManualLocaleListParser.LocaleMatch ->
            try {
                startDownloadOf(vin, metadataRepository.selectManualMetadata(result.xml, localeTag, match), actions)
            } catch (e: MetadataException) {
                (actions.onMetadataException as (MetadataException) -> Unit)(e)
            }
        }
        when {
            // Several languages: the user chooses, and the download starts with the chosen one.
            locales.size > 1 -> (actions.onChooseLocale as (List<ManualLocaleListParser.LocaleMatch>, (ManualLocaleListParser.LocaleMatch) -> Unit) -> Unit)(locales, select)
            locales.size == 1 -> select(locales[0])
            else -> (actions.onMetadataException as (MetadataException) -> Unit)(
                MetadataException(MetadataException.ErrorType.ERROR_NO_MANUAL_FOUND, "No manual for this VIN")
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun startDownloadOf(vin: String, metadata: ManualMetadata, actions: ManualSetupActions) {
        val values = ContentDownloadValues(vin, metadata, calledFromModal, actions.onFinishContentDownload)
        (actions.onStartContentDownload as (ContentDownloadValues) -> Unit)(values)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onError(error: Throwable, actions: ManualSetupActions) {
        loadingState.value = false
        if (error is MetadataException) {
            (actions.onMetadataException as (MetadataException) -> Unit)(error)
        } else {
            (actions.onShowInformation as (String) -> Unit)(error.message ?: error.toString())
        }
    }
}
