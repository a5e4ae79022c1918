/*
 * Forwards each analytics event to a backend request service. It logs the event, then on a new
 * coroutine scope built from the given dispatcher it merges network parameters into the event's
 * params and sends them under the event name.
 */
package app.analytics4

import analytics.NetworkParamsBuilder
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent
import events.FirebaseAnalyticsStrategy
import kotlinx.coroutines.CoroutineDispatcher

class BackendAnalyticsStrategy(
    private val backendEventsDataSource: ConfigRequestService,
    private val scope: CoroutineDispatcher,
    private val paramsProvider: NetworkParamsBuilder
) : FirebaseAnalyticsStrategy {
    override fun onEvent(event: AnalyticsEvent) {
        Logger2.info("ANALYTICS backend event: '${event.name}', params: ${event.params}")

        CoroutineScope(scope).launch {
            val networkParams = paramsProvider.buildNetworkParams()
            // The map plus operator lets network params win on a duplicate key, so an event param
            // with the same name is replaced.
            val params = event.params + networkParams
            backendEventsDataSource.fetchWithParams(event.name, LinkedHashMap(params))
        }
    }
}
