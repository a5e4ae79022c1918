/*
 * Pins an element to the parent's bottom and stretches it between reference's start and end, with
 * weight 1 in a vertical chain.
 */
package app.ui.tiles

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ChainWeightLambda(val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        // Drops earlier constraints first, so only the links set here apply.
        p1.clearConstraints()
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(reference.start)
        p1.end.linkTo(reference.end)
        p1.width = Dimension.fillToConstraints
        p1.verticalChainWeight = 1.0f
    }
}
