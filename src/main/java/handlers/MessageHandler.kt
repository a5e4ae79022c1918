package handlers

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.framework.client.ServiceConnector

/**
 * Receives the framework client's replies on the connector's own thread: the reply's
 * "smf_unique_id" names the waiting request, whose holder gets the "smf_response" text and is woken.
 */
class MessageHandler(looper: Looper, private val connector: ServiceConnector) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        val id = msg.data.getString("smf_unique_id") ?: return
        val holder = synchronized(connector.pendingReplies) { connector.pendingReplies.remove(id) } ?: return
        synchronized(holder.lock) {
            holder.label = msg.data.getString("smf_response")
            (holder.lock as Object).notifyAll()
        }
    }
}
