package app.ui.tiles

import semantics.DrawScope

/**
 * An empty block passed to clearAndSetSemantics.
 */
object ClearSemanticsAltLambda : Function1<DrawScope, Unit> {
    /**
     * Does nothing, so the semantics are cleared and nothing is set in their place.
     */
    override fun invoke(p0: DrawScope) {}
}
