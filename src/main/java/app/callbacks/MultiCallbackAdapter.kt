package app.callbacks

import android.util.Log
import android.view.View
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import compat.InsetsListener
import compat.WindowInsetsState
import sessions.SessionEvent
import sessions.SessionEvents
import transport.PayloadTransformer
import tv.belsario.api.RemoteActivity

/**
 * Each override casts the stored value or the argument to a different type, so an instance only
 * works for the interface its value was built for.
 */
class MultiCallbackAdapter(val value: Any?) : SuccessContinuation<Any?, Void>, PayloadTransformer, InsetsListener {
    override fun apply(param: Any?): Any? {
        // Encodes the event to JSON and returns its bytes; the event type is logged before
        // encoding the result.
        return (param as SessionEvent).let { event ->
            val jsonData = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
            Log.d("EventGDTLogger", "Session Event Type: " + event.eventType.name)
            jsonData.toByteArray()
        }
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        // The stored value must be a RemoteActivity.
        return RemoteActivity.l(
            value as RemoteActivity,
            view,
            insets
        )
    }

    override fun then(param: Any?): Task<Void> {
        // The stored value must be a String.
        val task = param as ClipTabsLayout
        val instanceIdToken = TopicAction("U", value as String)
        // The sync starts only after scheduling returns its task.
        return task.schedule(instanceIdToken).also {
            task.startSync()
        }
    }
}
