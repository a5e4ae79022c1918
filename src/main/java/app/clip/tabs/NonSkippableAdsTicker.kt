/*
 * Advances the non-skippable ad countdown bar each time it is invoked, using the view model's
 * current UI state and ads config. The bar updates only when the current clip is an ad that is
 * fully visible and playing, the config is enabled and elapsed time is positive. It then writes a
 * CountdownBarState with the filled fraction and whole seconds left, keeping the existing blinking
 * flag. Separately, once elapsed time reaches durationMillis, it marks the ad button as tapped and
 * resets the ad state.
 */
package app.clip.tabs

import app.progress.AdsProgress
import app.pager.CountdownBarState
import app.player4.PlaybackState
import kotlinx.coroutines.flow.update

class NonSkippableAdsTicker(
    val viewModel: ClipTabsViewModel,
    val progress: AdsProgress,
    val durationMillis: Long,
) : Function0<Unit> {

    override fun invoke() {
        var elapsedMillis = progress.elapsedMs
        val config = viewModel.nonSkippableAdsConfig
        val state = viewModel.uiStateFlow.value
        val clip = state.currentClip
        if (clip != null) {
            // The clip counts as visible only if the fully visible flag is set and
            // fullyVisibleClipId, which ApplyClipToState writes, matches the current clip.
            val isVisible = state.isClipFullyVisible && state.fullyVisibleClipId == clip.id
            // The clip counts as playing only if there is a playback state, it is not PAUSED, and
            // it belongs to this clip.
            val isPlaying =
                state.currentPlaybackState != null &&
                    state.currentPlaybackState != PlaybackState.PAUSED &&
                    state.playbackStateClipId == clip.id
            if (clip.isAd && isVisible && isPlaying) {
                if (config.enabled && elapsedMillis > 0L) {
                    if (elapsedMillis < 0L) {
                        elapsedMillis = 0L
                    }
                    val configDuration = config.displayDurationMillis
                    // The bar is written only while elapsed time is below the config duration; at
                    // or past it, the state is left unchanged.
                    val isCountingDown = elapsedMillis < configDuration
                    // Worked example: with a duration of 5000 and 1200 elapsed, the fraction is
                    // 0.24, and 3800 / 1000 = 3.8 rounds up to 4 seconds left.
                    val fraction = (elapsedMillis.toFloat() / configDuration).coerceIn(0.0f, 1.0f)
                    val secondsLeft = kotlin.math.ceil(((configDuration - elapsedMillis) / 1000.0f).toDouble()).toInt()
                    val seconds = if (secondsLeft >= 0) secondsLeft else 0
                    if (isCountingDown) {
                        viewModel.uiState.update {
                            it.copy(
                                nonSkippableAdsProgress =
                                    CountdownBarState(
                                        true,
                                        fraction,
                                        seconds,
                                        it.nonSkippableAdsProgress.isBlinking,
                                    ),
                            )
                        }
                    }
                }
            }
        }
        // This check runs whether or not the countdown branch ran. It compares the raw elapsed
        // time against the constructor's durationMillis, not the config's display duration.
        if (progress.elapsedMs >= durationMillis) {
            viewModel.adButtonTapped = true
            viewModel.resetAdState()
        }
    }
}
