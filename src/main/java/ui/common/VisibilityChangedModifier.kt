package ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext

/**
 * An implementation of a custom Compose Modifier that, on every global positioning,
 * computes the composable's visibility from its layout coordinates and passes it to a lambda.
 */
internal class VisibilityChangedModifier(private val onVisibilityChanged: (Boolean) -> Unit) {
    /**
     * A new listener is built on each composition, capturing the current context and the current
     * callback.
     */
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        val context = LocalContext.current
        // Visibility is recomputed on every layout placement change, not only when it flips, so
        // callers should tolerate repeated identical values.
        return modifier.onGloballyPositioned(VisibilityChangeListener(context = context, onChanged = onVisibilityChanged))
    }
}
