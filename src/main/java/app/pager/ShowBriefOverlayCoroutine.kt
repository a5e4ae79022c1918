package app.pager

import kotlinx.coroutines.delay

class ShowBriefOverlayCoroutine(private val viewModel: StoryViewModel) {
    suspend operator fun invoke() {
        // The flag stays true for about 200 ms and is then cleared, using copy so other dialog
        // fields are kept.
        // CountdownBarState is Java: its static copy keeps the fields whose mask bit is set (7: all but isBlinking).
        viewModel.dialogState.value =
            CountdownBarState.copy(viewModel.dialogState.value, false, 0f, 0, true, 7)
        delay(200L)
        viewModel.dialogState.value =
            CountdownBarState.copy(viewModel.dialogState.value, false, 0f, 0, false, 7)
    }
}
