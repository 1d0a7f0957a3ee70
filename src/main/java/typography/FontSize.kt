// Font size helper for text drawn over pictures (hotspot labels), whose size must not follow the system font scale.
@file:JvmName("FontSizeKt")

package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The given sp size divided by the user's font scale, so it draws at the same size at every font scale. */
@Composable
@JvmName("resolveFontSize")
fun resolveFontSize(fontSize: TextUnit): TextUnit {
    val fontScale = LocalDensity.current.fontScale
    return if (fontSize.isSp) (fontSize.value / fontScale).sp else fontSize
}
