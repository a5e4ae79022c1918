package app.ui.tiles

import recomposition.ComposeChangedFlags
import androidx.compose.runtime.Composer

class TileBorderLambda(
        val borderColor: String,
        val borderBackgroundColor: Boolean,
        val textColor: Float,
        val opacity: Float,
        val padding: Int
    ) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Re-invokes titleGradient with the captured arguments; the last captured value is the
        // changed mask, with its low bit forced on.
        SquareTile.titleGradient(
            this.borderColor, this.borderBackgroundColor, this.textColor, this.opacity,
            p1, ComposeChangedFlags.update(this.padding or 1)
        )
    }
}
