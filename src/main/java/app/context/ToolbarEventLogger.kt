package app.context

import android.util.Log
import app.logging.ErrorLogFunction

/**
 * The toolbar SDK's [EventLogger], the one its component hands out: lines go to logcat under the
 * SDK's tag. Lines logged before the first [flush] wait in order (the SDK flushes once its
 * initialisation is done); after it they are written at once. [logEvent] sets the host's error
 * callback, which every error line is handed to as well.
 */
class ToolbarEventLogger : EventLogger {

    private val pending = ArrayList<Pair<Int, String>>()
    private var flushed = false
    private var errorCallback: ErrorLogFunction? = null

    override fun logInfo(message: String) = write(Log.INFO, message)

    override fun logDebug(message: String) = write(Log.DEBUG, message)

    override fun logWarning(message: String) = write(Log.WARN, message)

    override fun logError(message: String) = logErrorWithCause(message, null)

    override fun logErrorWithCause(message: String, cause: Throwable?) {
        write(Log.ERROR, if (cause == null) message else message + "\n" + Log.getStackTraceString(cause))
        errorCallback?.invoke(message, cause)
    }

    override fun logEvent(message: ErrorLogFunction) {
        errorCallback = message
    }

    @Synchronized
    override fun flush() {
        flushed = true
        for ((priority, line) in pending) Log.println(priority, TAG, line)
        pending.clear()
    }

    override fun logVerbose(message: String) = write(Log.VERBOSE, message)

    @Synchronized
    private fun write(priority: Int, message: String) {
        if (flushed) Log.println(priority, TAG, message) else pending.add(priority to message)
    }

    private companion object {
        const val TAG = "LanvoraToolbar"
    }
}
