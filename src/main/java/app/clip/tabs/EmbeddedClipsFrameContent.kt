/*
 * Captures the arguments of one topRightActions call and a single flag word. Each invoke repeats
 * that call with the composer it is given, and the n argument of invoke is not read.
 */
package app.clip.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.clip.tabs.SearchLauncher
import app.ui.components.BoolHolder
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

// Restart lambda: re-invokes topRightActions with the captured arguments and changed flags.
internal class EmbeddedClipsFrameContent(
    private val modifier:     Modifier,
    private val callbacks:    ClipTabsCallbacks,
    private val state:        StorytellerEmbeddedClipsState,
    private val navigator:    SearchLauncher,
    private val clipsUiState: ClipsUiState,
    private val callbacks2:   BoolHolder,
    private val sentinel:     Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, n: Int) {
        // Here the field names differ from the parameter names: callbacks becomes onClose,
        // clipsUiState becomes vm, and callbacks2 becomes onSetFixedRatioMode. The flag word gets
        // its lowest bit set first, so a sentinel of 0 becomes 1.
        topRightActions(
            modifier            = modifier,
            onClose             = callbacks,
            state               = state,
            navigator           = navigator,
            vm                  = clipsUiState,
            onSetFixedRatioMode = callbacks2,
            composer            = composer,
            n                   = updateChangedFlags(sentinel or 1)
        )
    }
}
