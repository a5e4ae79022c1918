/*
 * Places already-split rows of placeables top to bottom and left to right, separating items and
 * rows by the given gaps. Each item is centred vertically within its row's tallest height.
 */
package app.syvetia

import java.util.ArrayList
import androidx.compose.ui.layout.Placeable

internal class FlowRowLayoutBlock(
    private val rows: ArrayList<List<Placeable>>,
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        var y = 0
        rows.forEach { row ->
            val maxSize = row.maxOf { it.height }
            var x = 0
            row.forEach { rowItem ->
                rowItem.placeRelative(x, y + (maxSize - rowItem.height) / 2)
                x += rowItem.width + horizontalSpacing
            }
            y += maxSize + verticalSpacing
        }
    }
}
