package tags

import app.connection.ThreadUtils
import platform.CymeRenPlatform

/**
 * The work CymeRenPlatform.connect hands to a worker: the listeners are told the platform's
 * current state (started when it runs, stopped when it is stopped). While it is starting nothing
 * is posted, since the start task reports its outcome itself.
 */
class TagUnsetTask : Runnable {
    override fun run() {
        val platform = CymeRenPlatform.InstanceHolder.INSTANCE
        val state = synchronized(platform.lock) { platform.state }
        val event = when (state) {
            CymeRenPlatform.ConnectionState.RUNNING -> 1
            CymeRenPlatform.ConnectionState.STOPPED -> 3
            else -> return
        }
        ThreadUtils.postToMain("CymeRenPlatform_callbk", platform.ListenerNotifier(event, 0))
    }
}
