/*
 * Renders the fragment's embeddedState with the library's embedded clips composable, sized to fill
 * all the space its parent offers.
 */
package app.pager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClips
import com.torsano.ui.pager.StorytellerClipsFragment

@Composable
fun EmbeddedClipsContent(fragment: StorytellerClipsFragment) {
    StorytellerEmbeddedClips(state = fragment.embeddedState, modifier = Modifier.fillMaxSize())
}
