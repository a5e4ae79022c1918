/*
 * Exposes a flow of nullable stack entities as a flow of NotificationStackModel. Each collect call
 * starts a fresh upstream collection that maps values through NotificationStackCollector.
 */
package app.notifications3

import app.notification11.NotificationStackModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import notification.entity.NotificationStackEntity

class NotificationStackMapFlow(private val upstream: Flow<NotificationStackEntity?>) : Flow<NotificationStackModel> {
    override suspend fun collect(collector: FlowCollector<NotificationStackModel>) {
        upstream.collect(NotificationStackCollector(collector))
    }
}
