/*
 * Maps each upstream stack entity to a NotificationStackModel and forwards it downstream. A null
 * entity becomes a default single-only model with no visibility duration, so every emitted value
 * yields exactly one model.
 */
package app.notifications3

import app.notification11.NotificationStackModel
import kotlinx.coroutines.flow.FlowCollector
import notification.entity.NotificationStackEntity
import status.time.Seconds

class NotificationStackCollector(private val collector: FlowCollector<NotificationStackModel>) : FlowCollector<NotificationStackEntity?> {
    override suspend fun emit(value: NotificationStackEntity?) {
        // The raw visibilitySeconds value is wrapped in the Seconds type before the model is
        // built.
        val value = value?.let {
            val visibilitySeconds = it.visibilitySeconds
            NotificationStackModel(it.id, it.singleOnly, Seconds(visibilitySeconds), it.summary)
        }
        val model = value ?: NotificationStackModel("DEFAULT_STACK_ID", true, null, "")
        collector.emit(model)
    }
}
