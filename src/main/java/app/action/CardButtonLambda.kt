/*
 * Renders a card's button label inside a Compose row, recasing the button text by the card's
 * button text theme and aligning it across the full width. The label comes from cardModel, the
 * text style from the captured theme, and the captured changedFlags feed the style lookup. When
 * the composer may skip and the changed bits match, it skips to the group end instead.
 */
package app.action

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.TextAlignment
import app.theme.UiTextTransform
import com.torsano.domain.entities.theme.builders.UiTheme

/** @sig (RowScope, Composer, Int) -> Unit */
class CardButtonLambda(
    val cardModel: CardUiModel,
    val theme: UiTheme.Theme,
    val changedFlags: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            // Skip only when nothing relevant changed and the composer allows skipping
            if ((changed and 0x51) != 16 || !composer.skipping) {
                cardModel.let {
                    // A missing button style or text theme falls back to UiTextTransform.DEFAULT,
                    // which leaves the text as it is.
                    val text = it.buttonText.transformText(it.cardTheme.style.button?.textTheme?.textCase ?: UiTextTransform.DEFAULT)

                    // A null button text renders no Text at all.
                    if (text != null) {
                        // Text alignment values: Center = 3, Start = 5, End = 6
                        val textAlign = when (it.cardTheme.style.button?.textTheme?.alignment) {
                            TextAlignment.START -> 5
                            TextAlignment.CENTER -> 3
                            TextAlignment.END -> 6
                            // With no alignment configured the label is centered.
                            null -> 3
                        }
                        // Style flags come from bits 7 to 9 of changedFlags with 0x40 always set;
                        // for example, 0x1C0 shifts to 7, masks to 6 and gives 0x46.
                        val textStyle = it.getButtonTextStyle(theme, composer, changedFlags shr 6 and 0xe or 0x40)
                        Text(
                            text,
                            Modifier.fillMaxWidth(1.0f),
                            0L, 0L, null, null, null, 0L, null,
                            androidx.compose.ui.text.style.TextAlign(textAlign),
                            0L, 0, false, 0, 0, null,
                            textStyle,
                            composer, 48, 0, 65020
                        )
                    }
                }
            } else
                composer.skipToGroupEnd()
        }

    /**
     * Null stays null, and any transform other than UPPERCASE or LOWERCASE returns the text
     * unchanged.
     */
    private fun String?.transformText(transform: UiTextTransform): String? {
        return when (transform) {
            UiTextTransform.UPPERCASE -> this?.uppercase()
            UiTextTransform.LOWERCASE -> this?.lowercase()
            else -> this
        }
    }
}
