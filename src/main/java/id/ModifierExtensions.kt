// Modifiers shared by the screens' top bars and icon buttons (title heading, icon button touch target, RTL-mirrored icons).
@file:JvmName("ModifierExtensions")

package id

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection

/** A screen or top-bar title: announced as a heading by accessibility services. */
fun Modifier.titleModifier(): Modifier = this.semantics { heading() }

/** An icon button (navigation, close, share): keeps at least the Material touch target size. */
fun Modifier.iconButtonModifier(): Modifier = this.minimumInteractiveComponentSize()

/** An icon that points in the reading direction: mirrored horizontally in right-to-left layouts. */
fun Modifier.directionalIcon(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) this.scale(scaleX = -1f, scaleY = 1f) else this
}
