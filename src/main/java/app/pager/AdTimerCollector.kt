/*
 * Turns each page-progress update into countdown-bar state for a non-skippable ad that is not yet
 * displayed. If the ad conditions fail and the dialog state still asks for progress, it starts
 * loading instead.
 */
package app.pager

import kotlin.math.ceil

class AdTimerCollector(private val viewModel:StoryViewModel) {
    suspend operator fun invoke(pageProgress: PageProgressUpdate) {
        if(viewModel.storyPageState.activePage.value.isAd && viewModel.nonSkippableAdsConfig.enabled && !viewModel.isDisplayed.value) {
            // Example: displayDurationMillis 5000 gives a 5-unit limit; fraction 0.4 and duration
            // 10 give current 4, so the flag is true, progress 0.8 and the remaining count ceil(1)
            // = 1.
            val current = pageProgress.fraction * pageProgress.duration
            val secondsLeft = current < viewModel.nonSkippableAdsConfig.displayDurationMillis.toFloat().div(1000)
            // Progress is capped at 1.0 once current passes the display duration, and the
            // remaining count below is clamped at 0.
            val progress = (current / viewModel.nonSkippableAdsConfig.displayDurationMillis.toFloat().div(1000)).let { if (it < 1.0f) it else 1.0f }
            // CountdownBarState is Java: its static copy keeps the fields whose mask bit is set (8: isBlinking).
            viewModel.dialogState.value = CountdownBarState.copy(viewModel.dialogState.value,
                secondsLeft,
                progress,
                ceil(viewModel.nonSkippableAdsConfig.displayDurationMillis.toFloat().div(1000)
                    .minus(current))
                    .toInt().let { if (it < 0) 0 else it },
                false, 8
            )
            // The same still-counting flag is also emitted to pendingFlag, suspending until the
            // emit completes.
            viewModel.viewModelArgs.pendingFlag.emit(secondsLeft)
        } else if(viewModel.dialogState.value.shouldShowProgress) {
            // Reached for non-ad pages, disabled config or an already displayed ad, but only while
            // the progress bar is shown.
            viewModel.beginLoading()
        }
    }
}
