/*
 * Tracks whether the device has a network connection and lets worker threads block until it does.
 * A CONNECTIVITY_ACTION broadcast receiver is registered with this instance, and the initial state
 * is read from ConnectivityManager. Waiters sleep on a condition tied to the single lock that
 * guards isConnected.
 */
package app.interactions

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.logging3.LoggingService
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class NetworkConnectivityWaiter(
    context: Context,
    private val loggingService: LoggingService
) {
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var isConnected = false

    init {
        ContextCompat.registerReceiver(
            context,
            NetworkStateReceiver(this),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_EXPORTED
        )

        // Read after registering the receiver; a null activeNetworkInfo counts as disconnected,
        // and signalAll wakes any waiter if already connected.
        val connected = connectivityManager.activeNetworkInfo?.isConnected ?: false
        lock.withLock {
            isConnected = connected
            condition.signalAll()
        }
    }

    // Blocks the calling thread until a network connection is reported.
    fun awaitConnection() {
        lock.withLock {
            // Rechecks after every wake, so spurious wakeups or signals while still offline go
            // back to waiting; await releases the lock while sleeping.
            while (!isConnected) {
                if (loggingService.debugEnabled) {
                    Log.v("InteractionsDaemon", "No network - sleeping")
                }
                condition.await()
            }
            if (loggingService.debugEnabled) {
                Log.v("InteractionsDaemon", "Is Connected")
            }
        }
    }
}
