package app.content.read

import app.analytics5.DynamicItemEventParams
import app.read.viewmodel.ReadViewModel
import analytics.AnalyticsEvent

class ButtonClickTracker(
    private val onClick: () -> Unit,
    private val viewModel: ReadViewModel,
) : () -> Unit {
    /**
     * Runs the caller's click first, then logs c_appnav_click with direction up and element type
     * button.
     */
    override operator fun invoke() {
        onClick()
        val tracker = viewModel.readEventTracker
        val params =
            DynamicItemEventParams(
                direction = "up",
                elementType = "Button".lowercase(),
            )
        tracker.analytics.track(
            AnalyticsEvent("c_appnav_click", DynamicItemEventParams.toMap(params)),
        )
    }
}
