/*
 * Used as the Compose restart block for one switcherIndicator call.
 */
package app.clip.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import scopeIdLazy.ClipPager

// Re-runs the indicator composable with the captured arguments on recomposition
class SheetComposeLambda(
    private val deleteToken: Long,
    private val saveLabel: Float,
    private val cancelLabel: Float,
    private val textInput: List<*>,
    private val onactionlistener: ClipPager,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags in p2 are ignored; the stored changed flags are reused with bit 0 set,
     * which marks the restarted call as forced.
     */
    override fun invoke(p1: Composer, p2: Int) {
        StoryTabLayouts.switcherIndicator(
            deleteToken,
            saveLabel,
            cancelLabel,
            textInput,
            onactionlistener,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
