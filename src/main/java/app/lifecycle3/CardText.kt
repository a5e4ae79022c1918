/*
 * Draws a card's text either as a plain Text cut to two lines with an ellipsis or, for any mode
 * but TRUNCATE, through AutoSizeText, which gets the raw alignment code.
 */
package app.lifecycle3

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.clip.BaseImageDecoder.Companion.AutoSizeText
import style.TextLengthMode

@Composable
fun CardText(
    onActionUpdated: String,
    alignment: androidx.compose.ui.text.TextStyle,
    textLengthMode: TextLengthMode,
    force: Int,
    modifier: Modifier,
) {
    // TextAlign.values() is indexed by force minus one, so force 3 reads index 2; a code below 1
    // or past the end of the list throws.
    if (textLengthMode == TextLengthMode.TRUNCATE) {
        // force is the TextAlign code (CardUiModel.getTextAlignmentCode: 5 start, 3 center, 6 end).
        androidx.compose.material3.Text(
            onActionUpdated,
            modifier,
            textAlign = androidx.compose.ui.text.style.TextAlign.values()[force - 1],
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            maxLines = 2,
            style = alignment,
        )
    } else {
        AutoSizeText(onActionUpdated, alignment, force, modifier)
    }
}
