/*
 * Keeps the VIN entry state and publishes it through stateFlow. Each change is uppercased, cut to
 * 17 characters and stripped of one character outside the VIN alphabet. The first time a full
 * 17-character VIN appears, it is emitted once on events. showError sets or clears the error flag
 * and message, and clear resets the UI state without touching the emission latch.
 */
package app.vin

import android.content.Context
import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.BrandStringsKt.metadataErrorMessage
import app.brands.VinAlphabetProvider
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VinEntryViewModel(
    private val appContext: Context
) : ViewModel() {

    /**
     * This is a one-way latch. Nothing here resets it, so a second full VIN is never emitted.
     */
    private var vinSubmitted = false
    private var vinText: String? = null

    /**
     * The flow has no replay or buffer, so a VIN emitted while no one is collecting is lost.
     */
    private val eventFlow: MutableSharedFlow<String> = MutableSharedFlow()
    val events: SharedFlow<String> = eventFlow.asSharedFlow()

    private val state = MutableStateFlow(VinEntryUiState("", false, false, null, 0.0f))
    val stateFlow: StateFlow<VinEntryUiState> = state.asStateFlow()

    fun onVinChanged(vin: String?) {
        vinText = vin
        vin?.let {
        sanitizeVin(it)
        // emit the complete VIN only once
        if (state.value.isVinFullyPopulated && !vinSubmitted) {
            vinSubmitted = true
            viewModelScope.launch { eventFlow.emit(state.value.vin) }
        }
        }

    }

    fun clear() {
        state.value = VinEntryUiState("", false, false, null, 0.0f)
    }

    /** Pre-fills the entry with [vin] (sanitized, nothing emitted); a null VIN leaves it as it is. */
    fun setInitialVin(vin: String?) {
        vinText = vin
        vin?.let { sanitizeVin(it) }
    }

    fun showError(error : MetadataException?) {
        // Keeps the VIN, completeness and letter spacing. A non-null error sets the flag and
        // builds its message, and a null error clears both.
        state.value = state.value.copy(state.value.vin, state.value.isVinFullyPopulated,
            error != null,
            if (error != null) metadataErrorMessage(appContext, error) else null, state.value.letterSpacing
        )
    }

    fun sanitizeVin(vin: String) {
        // For example, a 20-character input keeps its first 17 characters.
        val upperCaseVin = vin.uppercase().take(17)
        val cs = Editable.Factory.getInstance().newEditable(upperCaseVin)
        // remove the first character that is not part of the VIN alphabet
        for (i in 0.until(cs.length)) {
            val digit = cs[i].toString()
            if (!VinAlphabetProvider.getAlphabet().contains(digit)) {
                cs.replace(i, i + 1, "")
                break
            }
        }

        val cleanVin = cs.toString()
        val isFullyPopulated = (cleanVin.length == 17)
        // A complete VIN clears any error shown before the state is updated.
        if (isFullyPopulated) showError(null)
        // Letter spacing is 0.4 for any non-empty VIN and 0 when the VIN is empty.
        state.value = state.value.copy(
            cleanVin,
            isFullyPopulated, state.value.isVinError, state.value.errorHintText,
            if (cleanVin.isNotEmpty()) 0.4f else 0.0f
        )
    }
}
