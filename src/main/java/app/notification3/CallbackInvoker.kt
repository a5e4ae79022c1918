/*
 * A collector that runs the callback, if one is set, for each emitted Unit.
 */
package app.notification3

import kotlinx.coroutines.flow.FlowCollector

class CallbackInvoker : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        NotificationServiceCallback.callback?.invoke()
    }
}
