package ui.common

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A callback class that handles global positioning changes within a Composable Modifier chain.
 */
internal class VisibilityChangeListener(
    private val context: Context,
    private val onChanged: (Boolean) -> Unit
) : (LayoutCoordinates) -> Unit {
    /**
     * Runs on every global positioning pass, so onChanged can fire repeatedly with the same value.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val visible = coordinates.isWithinScreen(context)
        onChanged(visible)
    }
}
