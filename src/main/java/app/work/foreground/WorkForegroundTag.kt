/*
 * Holds one shared log tag made by Logger.tagWithPrefix.
 */
package app.work.foreground

import androidx.work.Logger

object WorkForegroundTag {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
