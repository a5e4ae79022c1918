/*
 * Draws a clickable chip whose content is a centered row, clipped to a shape and filled with a
 * color. The modifier chain clips first, then paints the background, then attaches the click
 * handling with a ripple.
 */
@file:JvmName("ContentChipKt")

package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.designsystem.theme.ChipShape

@Composable
fun ContentChip(
    modifier: Modifier,
    onClick: () -> Unit = {},
    shape: Shape = ChipShape,
    color: Color,
    content: @Composable () -> Unit
) {
    // Clipping before the background and the clickable keeps both the fill and the ripple inside
    // the shape instead of the rectangular bounds.
    val modifier2 = modifier
        .clip(shape)
        .background(color)
    // With the default no-op onClick the chip still shows a ripple on tap, and the remembered
    // interaction source persists across recompositions.
    val modifier4 = modifier2.clickable(
        onClick = onClick,
        indication = ripple(),
        interactionSource = remember { MutableInteractionSource() }
    )
    Box(modifier4, Alignment.Center) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}
