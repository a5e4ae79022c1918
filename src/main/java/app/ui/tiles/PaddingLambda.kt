package app.ui.tiles

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier

object PaddingLambda : Function1<Modifier, Modifier> {
    override fun invoke(p0: Modifier): Modifier {
        // Appends one fixed padding modifier to whatever chain it receives.
        return p0.then(i_2.c)
    }
}
