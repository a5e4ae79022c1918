/*
 * Reports a change in partner content visibility: it sends a view or dismiss analytics event,
 * launches the visibility action on the view model's scope, and logs the change.
 */
package selbenia

import kotlinx.coroutines.launch
import logging.Logger2
import app.minusone3.OnScreenVisibilityChangedAction
import analytics.AnalyticsEvent

class VisibilityChangeTask : Runnable
{
    val owner: SelbeNiaContentManagerStub
    val visible: Boolean
    val timestamp: Long

    constructor(owner: SelbeNiaContentManagerStub, visible: Boolean, timestamp: Long)
    {
        this.owner = owner
        this.visible = visible
        this.timestamp    = timestamp
    }

    override fun run()
    {

        val viewModel = owner.manager.service.viewModel
        val sessionCache = viewModel.sessionCache
        val eventName = if (visible) {
            "c_lockscreen_m1_view"
        } else {
            "c_lockscreen_m1_dismiss"
        }

        val event = AnalyticsEvent(
            eventName,
            mapOf("screen" to "-1:tab")
        )

        // The event is sent synchronously, before the action is launched.
        sessionCache.firebaseAnalyticsStrategy.track(event)


        val action = OnScreenVisibilityChangedAction(
            visible,
            viewModel,
        )

        // launch returns at once, so the log lines below may run before the action finishes; the
        // timestamp is used only in that log.
        viewModel.coroutineScope.launch { action() }


        Logger2.tree.tag("SelbeNiaService")
        Logger2.tree.log(
            "onPartnerContentsVisibilityChanged p0: $visible and  p1: $timestamp"
        )


   }
}
