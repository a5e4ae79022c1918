/*
 * Recompose callback that runs DismissPlayerEffect again for the captured state, after setting the
 * lowest bit of the captured flags.
 */
package clip.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ClipNavRecomposeCallback(
    val uiState: VolumeChangeEffectState,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, patchSlotIdentifier: Int) {
        DismissPlayerEffect(uiState, composer, updateChangedFlags(changed or 1))
    }
}
