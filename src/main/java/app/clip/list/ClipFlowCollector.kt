package app.clip.list

import app.activity.GestureScope
import app.clip.tabs.DispatchLambda2
import ui.gestures.detectDrags

class ClipFlowCollector(private val clickAction: DispatchLambda2) :
    suspend (GestureScope) -> Unit {
    /**
     * The first callback runs clickAction, and the second ignores every event.
     */
    override suspend fun invoke(self: GestureScope) {
        self.detectDrags(
            ClickInvoker(clickAction),
            NoOpParamsAction,
        )
    }
}
