/*
 * Splits the constraint's maximum width, less the gaps between columns, into one pixel width per
 * column. Leftover pixels from the integer division go one each to the leading columns, so the
 * widths plus gaps add up exactly to the width.
 */
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

internal class ColumnWidthsCalculator(
    private val gridSettings: GridSettings,
    private val spacingArrangement: Arrangement.Vertical,
) : (Density, Constraints) -> List<Int> {
    override fun invoke(
        density: Density,
        constraints: Constraints,
    ): List<Int> {
        val width = constraints.maxWidth
        // An unbounded width cannot be divided among columns, so measuring fails here with an
        // IllegalStateException.
        if (width == Constraints.Infinity) {
            error("VerticalGrid's width should be measurable, not an infinite.")
        }
        val spacingPx = with(density) { spacingArrangement.spacing.roundToPx() }
        val columns = gridSettings.count
        val columnWidth = (width - spacingPx * (columns - 1)) / columns
        // Here 980 % 3 = 2, which is positive, so the first two columns become 327 and the last
        // stays 326.
        val remainder = (width - spacingPx * (columns - 1)) % columns
        return List(columns) { index ->
            if (index < remainder) columnWidth + 1 else columnWidth
        }
    }
}
