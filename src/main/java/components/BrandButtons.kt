// Brand button of the feedback screen: its styles and a call into the app's BrandButton (app.ui.progress).
package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui.progress.BrandButtonKt
import app.ui.progress.BrandButtonStyle

/** Fill of a brand button: the theme's primary fill, or a given fill with its disabled fill. */
sealed class ButtonStyle {
    object Primary : ButtonStyle()

    data class Colored(val color: Color, val disabledColor: Color) : ButtonStyle()

    companion object {
        fun primary(): ButtonStyle = Primary
    }
}

/** Draws BrandButton; textStyle and textColor left null take BrandButton's own defaults. */
@Composable
fun brandButtonForBrand(
    text: String,
    buttonStyle: ButtonStyle,
    height: Dp,
    cornerRadius: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    textColor: Color? = null,
) {
    val composer = currentComposer
    val styles: BrandButtonStyle.Companion = BrandButtonStyle.Companion
    val style: BrandButtonStyle = when (buttonStyle) {
        ButtonStyle.Primary -> styles.defaultSolid.invoke(composer, 0)
        is ButtonStyle.Colored -> BrandButtonStyle.Solid(
            buttonStyle.color.value.toLong(), buttonStyle.disabledColor.value.toLong(), null)
    }
    // Default bits of BrandButton: 8 = textStyle, 32 = text colour.
    val defaults = (if (textStyle == null) 8 else 0) or (if (textColor == null) 32 else 0)
    BrandButtonKt.BrandButton(
        modifier, true, text, textStyle ?: TextStyle.Default, style, textColor ?: Color.Unspecified,
        height.value, cornerRadius.value, false, onClick, composer, 0, defaults,
    )
}
