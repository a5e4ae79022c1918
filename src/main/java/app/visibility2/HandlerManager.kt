/*
 * Pauses or resumes a shared periodic task as the app moves between background and foreground, and
 * lazily creates one shared instance that holds a volume tracker.
 */
package app.visibility2

import android.os.Handler
import kotlin.jvm.internal.d_2
import scheduling.PeriodicTask
import audio.volume.VolumeObserver
import volume.VolumeTracker

/**
 * Listens to [ActivityStateMonitor] state changes and starts or stops [PeriodicTask] accordingly.
 */
class HandlerManager(
    // Not used by this class.
    marker: d_2,
    val tracker: VolumeTracker,
) : ActivityStateMonitor.Listener {
    var progress: Float = 0.0f
    var controller: VolumeObserver? = null
    var state: SessionRegistry? = null

    override fun onStateChanged(isForeground: Boolean) {
        if (!isForeground) {
            // When leaving the foreground, the task's runnable is removed from its handler and the
            // handler is cleared, so a later start finds it unset; nothing happens if the handler
            // is already null.
            val handler: Handler? = PeriodicTask.handler
            if (handler != null) {
                handler.removeCallbacks(PeriodicTask.runnable)
                PeriodicTask.handler = null
            }
        } else {
            PeriodicTask.start()
        }
    }

    companion object {
        @JvmField
        var instance: HandlerManager? = null

        @JvmStatic
        fun getInstance(): HandlerManager {
            if (instance == null) {
                val tracker = VolumeTracker()
                val marker = d_2()
                instance = HandlerManager(marker, tracker)
            }
            return instance!!
        }
    }
}
