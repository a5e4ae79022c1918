package app.pager

import kotlin.math.ceil

class AdTimerCollector(private val viewModel:StoryViewModel) {
    suspend operator fun invoke(pageProgress: PageProgressUpdate) {
        // Progress shows only for a displayed-off ad with non-skippable ads enabled; otherwise any
        // visible progress is dismissed.
        if(viewModel.storyPageState.page.value.isAd() && viewModel.nonSkippableAdsConfig.enabled && !viewModel.isDisplayed) {
            // Elapsed seconds, e.g. fraction 0.25 of a 20 s page gives 5.
            val current = pageProgress.fraction * pageProgress.duration
            // Configured duration is in milliseconds; 5000 ms becomes 5 s, so this is true while
            // under 5 s elapsed.
            val secondsLeft = current < viewModel.nonSkippableAdsConfig.duration.toFloat().div(1000)
            // Clamped to 1 once the non-skippable span has passed.
            val progress = (current / viewModel.nonSkippableAdsConfig.duration.toFloat().div(1000)).let { if (it < 1.0f) it else 1.0f }
            viewModel.dialogState.value = viewModel.dialogState.value.copy(
                shouldShowProgress = secondsLeft,
                progress = progress,
                secondsLeft = ceil(viewModel.nonSkippableAdsConfig.duration.toFloat().div(1000)
                    .minus(current))
                    .toInt().let { if (it < 0) 0 else it }
            )
            viewModel.viewModelArgs.nonSkippableActive.emit(secondsLeft)
        } else if(viewModel.dialogState.value.shouldShowProgress) {
            viewModel.dismissNonSkippableProgress()
        }
    }
}
