/*
 * Adds bottom padding to a modifier that equals the embedded clips state's current bottom inset,
 * read as dp.
 */
package app.clip.tabs

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

class ConditionalBottomPaddingModifier(
    private val clipsState: StorytellerEmbeddedClipsState?
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // The inset is an integer. It becomes dp one to one, so an inset of 48 gives 48.dp.
        return modifier.padding(
            bottom = clipsState!!.bottomInsetState.intValue.dp
        )
    }
}
