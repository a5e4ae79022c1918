/*
 * Recompose callback that runs EmbeddedStateEffect again with the captured clips state, back stack
 * entry, controller and clip key.
 */
package clip.navigation

import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.branetra.ClipKey
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EmbeddedClipsRecomposeAction(
    val clipsState: StorytellerEmbeddedClipsState?,
    val backStackEntry: NavBackStackEntry,
    val navController: NavHostController,
    val clipCategory: ClipKey,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, patchSlotIdentifier: Int) {
        // The argument order differs from the constructor: the clip key comes after the
        // controller, followed by the composer and the flags with their lowest bit set.
        EmbeddedStateEffect(
            clipsState, backStackEntry, navController, clipCategory, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
