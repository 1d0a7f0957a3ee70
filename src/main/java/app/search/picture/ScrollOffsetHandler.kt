package app.search.picture

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Keeps the largest measured item height in the given state.
 */
class ScrollOffsetHandler(
    private val offsetState: MutableIntState
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        updateScrollOffset(size.height)
    }

    private fun updateScrollOffset(offset: Int) {
        // The stored value only grows, so sizes of 120 then 80 keep 120.
        if (offset > offsetState.intValue) {
            offsetState.intValue = offset
        }
    }
}
