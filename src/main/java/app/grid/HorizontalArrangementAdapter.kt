/*
 * Wraps an Arrangement.Horizontal in a plain function type so the grid can place columns,
 * forwarding the total width, slot widths and layout direction to arrange, which fills
 * outPositions.
 */
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class HorizontalArrangementAdapter(
    val arrangement: Arrangement.Horizontal
) : (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit {
    override fun invoke(
        measuresPx: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        density: Density,
        outPositions: IntArray
    ) = with(arrangement) { density.arrange(measuresPx, sizes, layoutDirection, outPositions) }
}
