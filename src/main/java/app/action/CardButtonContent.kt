/*
 * Draws a Material3 button for a card when the card has both a label and an action. The corner
 * radius, background, text color and border come from the card's button style, with fallbacks to
 * the theme or to transparent. The button is created with enabled = false, so Material3 applies
 * the disabled colors, both Color.Unspecified. The button's own onClick, which calls
 * triggerBounce, does not fire while it is disabled.
 */
package app.action

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme

class CardButtonContent(
    private val cardModel: CardUiModel,
    private val theme: UiTheme.Theme,
    private val changedFlags: Int,
) {

    @Composable
    operator fun invoke(
        buttonModifier: Modifier,
        flag: Boolean,
        triggerBounce: () -> Unit,
    ) {
        // The button is only shown when the card has both a label and an action
        if (cardModel.buttonText != null && cardModel.action != null) {
            val activeTheme = theme
            val buttonStyleModel = cardModel.theme.style
            val buttonStyle = buttonStyleModel.button
            // The card style's radius takes priority; for example, with no card radius and a theme
            // radius of 8, the shape gets 8.dp corners.
            val cornerRadius = buttonStyle?.cornerRadius?.toFloat() ?: activeTheme.buttons.cornerRadius.toFloat()

            // The padding modifiers add up: the card's text padding is applied first, then an
            // extra 15.dp below it.
            val modifier = buttonModifier
                .padding(cardModel.getTextPadding())
                .padding(bottom = 15.dp)

            val shape = RoundedCornerShape(cornerRadius.dp)

            val backgroundName = buttonStyle?.backgroundColor
            // A missing color name and a name that fails to parse both fall back to a transparent
            // container.
            val backgroundColor = if (backgroundName != null) {
                CardUiModel.parseColorOrNull(backgroundName) ?: Color.Transparent
            } else {
                Color.Transparent
            }

            val contentColor = cardModel.getButtonTextColor(activeTheme)
            val disabledColor = Color.Unspecified

            val colors = ButtonDefaults.outlinedButtonColors(
                containerColor = backgroundColor,
                contentColor = contentColor,
                disabledContainerColor = disabledColor,
                disabledContentColor = disabledColor,
            )

            val borderWidth = buttonStyle?.borderWidth
            // A null width gives the default 1.dp outline and a width of 0 removes the border. Any
            // other value is used as dp, so 2 gives a 2.dp stroke in the card's outline color.
            val border = when {
                borderWidth == null -> BorderStroke(1.dp, cardModel.getButtonOutlineColor(activeTheme))
                borderWidth == 0 -> null
                else -> BorderStroke(borderWidth.dp, cardModel.getButtonOutlineColor(activeTheme))
            }

            // Only horizontal padding is set, so the content gets no vertical padding from the
            // button.
            val contentPadding = PaddingValues(horizontal = 20.dp)

            androidx.compose.material3.Button(
                onClick = { triggerBounce() },
                modifier = modifier,
                enabled = false,
                shape = shape,
                colors = colors,
                border = border,
                contentPadding = contentPadding,
                content = { androidx.compose.material3.Text(cardModel.buttonText, Modifier.fillMaxWidth(), textAlign = androidx.compose.ui.text.style.TextAlign.Center) },
            )
        }
    }
}
