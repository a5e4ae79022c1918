/*
 * Draws a single-line tab title inside a full-height row and reports its measured width. Clicks
 * land on the text itself and show no indication. Each text layout converts the pixel width to Dp
 * with the stored density before calling onTitleWidthChanged. Selected titles are drawn in full
 * white, others in white at 70% alpha.
 */
package app.clip.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * Holds everything one render needs; invoke must run in a composable context, so its remembered
 * values belong to the caller's composition.
 */
class TabTitleComposable(
    private val modifier: Modifier,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val title: String,
    private val density: Density,
    private val onTitleWidthChanged: (Dp) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // fillMaxHeight is appended to the caller's modifier, so the row takes the full height it
        // is offered.
        Row(
            modifier = modifier.fillMaxHeight(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Remembered so the same interaction source survives recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            // Keyed on onClick, so a new click lambda yields a new handler.
            val clickHandler = remember(onClick) { { onClick() } }
            // No ripple on the tab title, only the click
            val textModifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = clickHandler,
            )
            // Reports the measured title width in dp
            val textLayoutHandler = remember(density, onTitleWidthChanged) {
                { layout: TextLayoutResult ->
                    onTitleWidthChanged(with(density) { layout.size.width.toDp() })
                }
            }
            // For example, at density 2.0 a layout 120 px wide reports 60.dp; maxLines = 1 keeps
            // that width to a single line.
            Text(
                text = title,
                modifier = textModifier,
                color = if (selected) Color.White else Color.White.copy(alpha = 0.7f),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
                maxLines = 1,
                onTextLayout = textLayoutHandler,
            )
        }
    }
}
