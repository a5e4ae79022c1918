package ad.taboola.view

import ad.components.AdEventTracker
import analytics.AnalyticsEvent
import androidx.compose.foundation.lazy.LazyListState
import app.analytics5.DynamicItemEventParams
import app.feed.ads.TaboolaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import garretix.view.ScrollToTopEffect
import garretix.viewmodel.GarretixViewModel

/**
 * Action shared by several call sites; [kind] selects what runs.
 */
public class TaboolaActionHandler(
    /** kind=0: the Content item; otherwise: the CoroutineScope used for scrolling. */
    private val item: Any,

    /** kind=0: the AdEventTracker; otherwise: the GarretixViewModel. */
    private val owner: Any,

    /** kind=0: the placement id (String); otherwise: the LazyListState to scroll. */
    private val state: Any,

    /**
     * 0 reports the item's ad events; any other value scrolls to the top and tracks the click.
     */
    private val kind: Int,
) : () -> Unit {

    /**
     * The casts depend on kind; arguments not matching the types documented for that kind fail
     * with ClassCastException.
     */
    public override fun invoke() {
        when (kind) {
            // Reports request and load finish together, in that order, for the same model and
            // placement.
            0 -> {
                val taboolaClickListener = owner as AdEventTracker
                val model = (item as TaboolaItemModel.Content).toAdModel()
                val placementId = state as String
                taboolaClickListener.reportRequest(model, placementId = placementId)
                taboolaClickListener.reportLoadFinish(model, placementId = placementId)
            }

            else -> {
                val coroutineScope = item as CoroutineScope
                val listState = state as LazyListState
                // Scrolling runs in a new coroutine, so the click is tracked without waiting for
                // the scroll to finish.
                coroutineScope.launch {
                    ScrollToTopEffect(listState).invoke()
                }

                val taboolaClickListener = owner as GarretixViewModel
                val analytics = taboolaClickListener.garretixAnalytics
                // The event always reports item "up" and the device index "button"; lowercase()
                // turns "BUTTON" into that value.
                analytics.firebaseStrategy.track(
                    AnalyticsEvent(
                        "c_appnav_click",
                        DynamicItemEventParams.toMap(
                            DynamicItemEventParams(
                                item = "up",
                                deviceIndex = "BUTTON".lowercase()
                            )
                        )
                    )
                )
            }
        }
    }
}
