/*
 * Observes the fragment's dialog state and draws a CountdownBar only while that state asks for
 * progress.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
internal fun CountdownBarContent(fragment: StoryFragment) {
    val state = fragment.storyViewModel.dialogStateFlow.collectAsState()
    if (state.value.shouldShowProgress) {
        CountdownBar(state.value)
    }
}
