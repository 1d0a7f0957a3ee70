// Kotlin entry points of the Java-written animation dialogs, which take the composer explicitly.
package animation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Download progress dialog; the brand is left to the view's default. */
@Composable
fun DownloadProgressView(progress: Float, onClickCancel: Function0<*>) {
    AnimationDownloadProgressView.animationDownloadProgressView(progress, null, onClickCancel, currentComposer, 0, 2)
}

@Composable
fun DownloadConfirmation(onClickConfirmAnimationDownload: Function0<*>, onClickDenyAnimationDownload: Function0<*>) {
    AnimationDownloadConfirmationView.animationDownloadConfirmationView(onClickConfirmAnimationDownload, onClickDenyAnimationDownload, currentComposer, 0)
}

@Composable
fun AnimationDeleteConfirmationView(onClickConfirmAnimationDelete: Function0<*>, onClickDenyAnimationDelete: Function0<*>) {
    AnimationDeleteConfirmationViewKt.AnimationDeleteConfirmationView(onClickConfirmAnimationDelete, onClickDenyAnimationDelete, currentComposer, 0)
}
