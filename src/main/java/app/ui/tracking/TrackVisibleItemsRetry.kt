package app.ui.tracking

import androidx.compose.runtime.Composable

// Restart lambda: re-runs NonInitialResumeEffect with the captured arguments
class TrackVisibleItemsRetry(
    private val condition: () -> Boolean,
    private val onBlocked: () -> Unit,
    private val flags: Int
) {

    @Composable
    operator fun invoke() {
        NonInitialResumeEffect(condition, onBlocked)
    }
}
