package app.ui.tiles

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object PaddingLambda : Function1<Modifier, Modifier> {
    override fun invoke(p0: Modifier): Modifier {
        // Appends the whole-size fill modifier (SizeKt.FillWholeMaxSize) to whatever chain it receives.
        return p0.fillMaxSize()
    }
}
