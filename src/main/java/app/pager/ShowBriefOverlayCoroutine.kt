package app.pager

import kotlinx.coroutines.delay

class ShowBriefOverlayCoroutine(private val viewModel: StoryViewModel) {
    suspend operator fun invoke() {
        // The flag stays true for about 200 ms and is then cleared, using copy so other dialog
        // fields are kept.
        viewModel.dialogState.value =
            viewModel.dialogState.value.copy(isBlinking = true)
        delay(200L)
        viewModel.dialogState.value =
            viewModel.dialogState.value.copy(isBlinking = false)
    }
}
