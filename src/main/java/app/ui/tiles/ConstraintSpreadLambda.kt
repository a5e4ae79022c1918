/*
 * Anchors an element to the parent's top, start and end, and anchors its bottom with bottomMargin.
 * Its height fills the constraints only when visibleTiles reports no visible tiles.
 */
package app.ui.tiles

import app.ui.lists.VisibleTiles
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class ConstraintSpreadLambda(
        val alignToReference: Boolean,
        val reference: ConstrainedLayoutReference,
        val bottomMargin: Dp,
        val visibleTiles: VisibleTiles
    ) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        val constrainWidget = p1.parent
        p1.top.linkTo(constrainWidget.top)
        // With alignToReference true, the element ends bottomMargin above reference's top; with
        // false, it ends bottomMargin above the parent's bottom.
        p1.bottom.linkTo(if (alignToReference) reference.top else constrainWidget.bottom, bottomMargin)
        p1.start.linkTo(constrainWidget.start)
        p1.end.linkTo(constrainWidget.end)
        if (visibleTiles.hasVisibleTiles) return

        // Fill the available height only when no tiles are visible
        p1.height = Dimension.fillToConstraints
    }
}
