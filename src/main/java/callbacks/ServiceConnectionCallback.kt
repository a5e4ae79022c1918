package callbacks

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger
import app.framework.client.ServiceConnector

/**
 * The connector's binding to the framework client service: keeps the service's messenger while
 * bound and wakes the threads that wait on this connection for the bind to finish. [kind] is the
 * connection's kind as its connector names it (1: the framework client).
 */
class ServiceConnectionCallback(
    private val connector: ServiceConnector,
    @Suppress("unused") private val kind: Int,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        synchronized(this) {
            connector.serviceMessenger = service?.let(::Messenger)
            connector.bindingInProgress = false
            (this as Object).notifyAll()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        synchronized(this) {
            connector.serviceMessenger = null
            connector.bindingInProgress = false
        }
    }
}
