package app.ui.tiles

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * An empty block passed to clearAndSetSemantics.
 */
object ClearSemanticsAltLambda : Function1<DrawScope, Unit> {
    /**
     * Does nothing, so the semantics are cleared and nothing is set in their place.
     */
    override fun invoke(p0: DrawScope) {}
}
