/*
 * Recompose callback that runs UpdateClipPlayerVisibilityEffect again with the captured
 * incrementer, decrementer and flags.
 */
package clip.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ClipNavDisposeAction(
    val action: PlayerVisibilityIncrementer,
    val holder: PlayerVisibilityDecrementer,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, patchSlotIdentifier: Int) {
        // The lowest bit of the captured flags is set before they are passed on.
        UpdateClipPlayerVisibilityEffect(action, holder, composer, updateChangedFlags(changed or 1))
    }
}
