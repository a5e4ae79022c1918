/*
 * One callable with two behaviours, picked by a private `kind` tag that each public constructor
 * sets. The two `Any` fields are cast back according to that tag. Kind 0 is a click throttled by a
 * shared timestamp. Kind 1 refreshes a view model and then records an analytics event.
 */
package app.clip.components

import androidx.compose.runtime.MutableLongState
import storage.db.ViewModelHolder
import analytics.AnalyticsEvent

class ClickThrottler private constructor(private val kind: Int, private val target: Any, private val callback: Any) : () -> Unit {
    constructor(throttleState: MutableLongState, onClick: () -> Unit) : this(0, throttleState, onClick)
    /**
     * The argument order is swapped here: `target` holds the event and `callback` holds the view
     * model. The kind 1 branch casts them to match.
     */
    constructor(viewModel: ViewModelHolder, event: AnalyticsEvent) : this(1, event, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> {
                val now = System.currentTimeMillis()
                val state = target as MutableLongState
                // This lets a click through only if at least 1000 ms have passed since the last
                // accepted click. With a stored time of 5000, a click at 5600 is dropped; a click
                // at 6000 runs and stores 6000.
                if (now - state.longValue >= 1000L) {
                    // The time is stored before the callback runs, so a click made by the callback
                    // itself is throttled too.
                    state.longValue = now
                    val action = callback as () -> Unit
                    action.invoke()
                }
            }
            else -> {
                val viewModel = callback as ViewModelHolder
                val event = target as AnalyticsEvent
                viewModel.refresh()
                AnalyticsSink.track(event)
            }
        }
    }
}
