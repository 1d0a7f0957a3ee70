// Body paragraph text of the info/legal screens (privacy policy): a plain Text in the given color and style.
@file:JvmName("BodyTextKt")

package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@JvmName("BodyText")
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign, style = style)
}
