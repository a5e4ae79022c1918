package app.ui.tiles

import graphics.Brush
import recomposition.ComposeChangedFlags
import androidx.compose.runtime.Composer

class TileTextLambda(
        val size: Float,
        val brush: Brush,
        changed: Int
    ) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is ignored; a fixed mask of 7 is always passed to roundPlaceholderTile.
     */
    override fun invoke(p1: Composer, p2: Int) {
        RoundTileKt.roundPlaceholderTile(
            size,
            brush,
            p1,
            ComposeChangedFlags.update(7)
        )
    }
}
