package app.logging4

import android.util.Log

/**
 * The GAM ad module's log when Android logging is on (StorytellerGamModule.getInstance's
 * isAndroidLoggingEnabled): debug and warning lines to logcat under the module's tag.
 */
class AndroidLogger : Logger {
    override fun debug(message: String) {
        Log.d(TAG, message)
    }

    override fun warn(msg: String) {
        Log.w(TAG, msg)
    }

    private companion object {
        const val TAG = "StorytellerGamLogger"
    }
}
