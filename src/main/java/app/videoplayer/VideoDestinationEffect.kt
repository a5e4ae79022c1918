/*
 * Shared close path for the video screen. It sets the analytics load phase to PRELOAD and reports
 * a non-combined c_video_close event aimed at the back navigation button. It then restores the
 * system bars and portrait, and calls navigateBack.
 */
package app.videoplayer

import app.analytics.video.VideoAnalyticsReporter
import app.analytics.video.VideoPlayerViewModel
import app.analytics5.DynamicItemEventParams
import app.device.ScreenOrientationUtil

internal fun navigateBackAndClose(
    viewModel: VideoPlayerViewModel,
    screenOrientationUtil: ScreenOrientationUtil,
    navigateBack: () -> Unit
) {
    viewModel.analytics.loadPhase = VideoAnalyticsReporter.LoadPhase.PRELOAD
    viewModel.analytics.reportVideoEvent(
        "c_video_close",
        DynamicItemEventParams(target = "BACK_NAVIGATION_BUTTON"),
        isCombinedReport = false
    )
    // The system bars come back and the screen returns to portrait before leaving.
    screenOrientationUtil.showSystemBars()
    screenOrientationUtil.lockPortrait()
    navigateBack.invoke()
}
