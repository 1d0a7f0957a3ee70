// Text composable that shows HTML-formatted text (paragraphs, bold, links) as styled text.
@file:JvmName("RichTextKt")

package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.TextUnit

/**
 * Parses text as HTML into an AnnotatedString and draws it with Material 3 Text; color, fontSize,
 * style and maxLines are passed through unchanged.
 */
@Composable
@JvmName("RichText")
fun RichText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Keyed on text alone, so the HTML is parsed again only when the string changes; new color or
    // style values reuse the cached result.
    val annotated = remember(text) { AnnotatedString.fromHtml(text) }
    // An Unspecified fontSize lets the size from style apply, and the default maxLines means no
    // line limit.
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        maxLines = maxLines,
        style = style,
    )
}
