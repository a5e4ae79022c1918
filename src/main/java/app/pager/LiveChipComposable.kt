/*
 * Draws the live chip for one story with the fragment's resolved theme, a plain Modifier and the
 * story's custom chip text.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chips.PlayerLiveChip
import com.torsano.domain.entities.stories.Story

class LiveChipComposable(private val fragment:StoryFragment, private val story:Story) {
    @Composable
    operator fun invoke() {
        PlayerLiveChip(
            fragment.resolveTheme(),
            Modifier,
            story.customLiveChipText
        )
    }
}
