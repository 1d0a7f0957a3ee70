/*
 * Forwards each garage dialog call to the matching GarageDialogsKt function, adding the current
 * composer and 0, so composable Kotlin code can call these dialogs with only their own arguments.
 */
package app.garage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// Kotlin entry points of the garage dialogs (GarageDialogsKt), with the default confirm colour and
// button text.

@Composable
fun deleteConfirmationDialog(title: String, message: String, onConfirmAction: () -> Unit, onCancelAction: () -> Unit) =
    GarageDialogsKt.deleteConfirmationDialog(title, message, onConfirmAction, onCancelAction, currentComposer, 0)

/**
 * The two nulls and the trailing 12 leave the confirm colour and button text to the callee's
 * defaults.
 */
@Composable
fun confirmationDialog(title: String, message: String, onConfirmAction: () -> Unit, onCancelAction: () -> Unit) =
    GarageDialogsKt.confirmationDialog(title, message, null, null, onConfirmAction, onCancelAction, currentComposer, 0, 12)

/**
 * Only one callback is passed here, so the dialog's one button runs onConfirmAction.
 */
@Composable
fun informationalDialog(message: String, onConfirmAction: () -> Unit) =
    GarageDialogsKt.informationalDialog(message, onConfirmAction, currentComposer, 0)
