// Kotlin named-argument constructors and copy() for the Java value classes ManualSetupViewModel builds.
package app.rentanix

import app.garage.ActionConfirmationValues
import app.garage.InformationalMessageValues
import com.sysalio.driversguidecore.model.parser.metadata.ManualLocaleListParser.LocaleMatch
import melbevia.MelbeViaValues

/**
 * The aliases reach the Java constructors by another name, so the same-named factory functions
 * below do not call themselves.
 */
private typealias JavaActionConfirmationValues = ActionConfirmationValues
private typealias JavaInformationalMessageValues = InformationalMessageValues
private typealias JavaMelbeViaValues = MelbeViaValues

/** Empty state: no dialog, no locale sheet, not downloading. */
fun NewRentaNixUiState(): NewRentaNixUiState = NewRentaNixUiState(null, null, false, null)

/**
 * Each parameter defaults to the current value, so callers name only what changes. For example,
 * copy(isDownloadingMetadata = true) keeps the other three fields.
 */
fun NewRentaNixUiState.copy(
    informationalValues: InformationalMessageValues? = this.informationalValues,
    confirmationValues: ActionConfirmationValues? = this.confirmationValues,
    isDownloadingMetadata: Boolean = this.isDownloadingMetadata,
    melbeViaValues: MelbeViaValues? = this.melbeViaValues,
): NewRentaNixUiState = copy(informationalValues, confirmationValues, isDownloadingMetadata, melbeViaValues)

/**
 * The title and message may be null, but the button text may not; the two lambdas are passed to
 * the Java class unchanged.
 */
fun ActionConfirmationValues(
    title: String?,
    message: String?,
    buttonText: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
): ActionConfirmationValues = JavaActionConfirmationValues(title, message, buttonText, onButtonClick, onDismiss)

fun InformationalMessageValues(message: String, onDismiss: () -> Unit): InformationalMessageValues =
    JavaInformationalMessageValues(message, onDismiss)

/**
 * The list of locale matches and the callback go to the Java class as they are; an empty list is
 * passed on too.
 */
fun MelbeViaValues(locales: List<LocaleMatch>, onLocaleChosen: (LocaleMatch) -> Unit): MelbeViaValues =
    JavaMelbeViaValues(locales, onLocaleChosen)
