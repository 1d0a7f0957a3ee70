package app.search.picture

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Handles the dispose action for resetting the image view state.
 */
class DisposeAction(
    private val imageView: MutableState<PictureSearchImageView?>
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition; a null state skips the reset.
     */
    override fun dispose() {
        imageView.value?.reset()
    }
}
