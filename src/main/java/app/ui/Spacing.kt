// Spacing helpers of the app's screens.
@file:JvmName("SpacingKt")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bottom padding that keeps content clear of the navigation bar: at least [bottom], or the
 * navigation bar height when that is larger, plus [extra].
 */
@Composable
@JvmName("safeBottomPadding")
fun Modifier.safeBottomPadding(bottom: Dp = 0.dp, extra: Dp = 0.dp): Modifier {
    val navigationBar = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    return this.padding(bottom = maxOf(bottom, navigationBar) + extra)
}
