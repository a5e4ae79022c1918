package app.ui.tiles

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class TileBorderLambda(
        val borderColor: String,
        val borderBackgroundColor: Boolean,
        val textColor: Dp,
        val opacity: Float,
        val padding: Int
    ) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // Re-invokes TitleGradient with the captured arguments, in the box it draws in.
        with(scope) {
            TitleGradient(borderColor, borderBackgroundColor, textColor, opacity)
        }
    }
}
