/*
 * Holds the arguments for BaseImageDecoder.AutoSizeText and emits that composable with them each
 * time the object is invoked inside a composition.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.clip.BaseImageDecoder

internal class AutoSizeTextCallback(
    private val text: String,
    private val textStyle: TextStyle,
    private val maxLines: Int,
    private val modifier: Modifier,
    private val fontSize: TextUnit,
    private val flags: Int
) {

    @Composable
    operator fun invoke() {
        BaseImageDecoder.AutoSizeText(text, textStyle, maxLines, modifier, fontSize)
    }
}
