package app.logging3

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Storyteller SDK's log: writes its messages to logcat under the caller's tag. Info, debug
 * and plain log lines only appear while [isEnabled] (Storyteller.isLoggingEnabled) is set;
 * warnings and errors are always written.
 */
@Singleton
class LoggingService @Inject constructor() {

    /** Switched by Storyteller.isLoggingEnabled; off by default. */
    var isEnabled: Boolean = false

    /** Whether extra debug lines should be built at all; follows [isEnabled] unless set. */
    var debugEnabled: Boolean = false
        get() = field || isEnabled

    val isLoggingEnabled: Boolean
        get() = isEnabled

    fun log(message: String, tag: String = DEFAULT_TAG) {
        if (isEnabled) Log.d(tag, message)
    }

    fun info(message: String, tag: String = DEFAULT_TAG) {
        if (isEnabled) Log.i(tag, message)
    }

    fun debug(message: String, tag: String = DEFAULT_TAG) {
        if (debugEnabled) Log.d(tag, message)
    }

    fun warn(message: String, tag: String = DEFAULT_TAG) {
        Log.w(tag, message)
    }

    fun error(message: String, tag: String = DEFAULT_TAG, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    /** The same as [error], for callers that pass the throwable before the tag. */
    fun error(message: String, throwable: Throwable?, tag: String) {
        error(message, tag, throwable)
    }

    fun logError(message: String, tag: String = DEFAULT_TAG, throwable: Throwable? = null) {
        error(message, tag, throwable)
    }

    /** The same as [logError], for callers that pass the throwable before the tag. */
    fun logError(message: String, throwable: Throwable?, tag: String) {
        error(message, tag, throwable)
    }

    companion object {
        const val DEFAULT_TAG = "Storyteller"
    }
}
