package app.ui.tiles

import constraints.ConstrainScope
import constraints.ConstrainedLayoutReference
import constraints.DimensionDescription

class ChainWeightLambda(val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        // Clears all earlier anchors so only the links set below apply.
        val lHelper = p1.container
        lHelper.remove("left")
        lHelper.remove("right")
        lHelper.remove("start")
        lHelper.remove("end")
        lHelper.remove("top")
        lHelper.remove("bottom")
        lHelper.remove("baseline")
        lHelper.remove("circular")
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(reference.start)
        p1.end.linkTo(reference.end)
        p1.width = DimensionDescription("spread")
        // A weight of 1 lets this widget take its share of leftover space in the vertical chain,
        // with its width spread between the reference's start and end.
        p1.verticalChainWeight = 1.0f
    }
}
