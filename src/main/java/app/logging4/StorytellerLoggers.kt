package app.logging4

import android.util.Log

/**
 * The log of the Storyteller GAM ad module: debug and warning lines under one tag. [logger] is
 * this same log, for callers that reach it through it.
 */
object StorytellerLoggers {

    private const val TAG = "StorytellerGamLogger"

    val logger: StorytellerLoggers
        get() = this

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
