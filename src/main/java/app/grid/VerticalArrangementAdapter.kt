package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Wraps an Arrangement.Vertical in the same function shape as the horizontal adapter, and the
 * layout direction is accepted but not forwarded, because vertical arrange takes none.
 */
internal class VerticalArrangementAdapter(
    val arrangement: Arrangement.Vertical
) : (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit {
    override fun invoke(
        measuresPx: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        density: Density,
        outPositions: IntArray
    ) = with(arrangement) { density.arrange(measuresPx, sizes, outPositions) }
}
