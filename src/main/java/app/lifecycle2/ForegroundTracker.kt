/*
 * Tracks app visibility through activity callbacks. Each resume raises a counter and cancels
 * pending background work. A pause that brings the counter to zero schedules that work after 500
 * ms. Listeners are held weakly and told when a resume arrives while not foregrounded.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.logging3.LoggingService
import java.lang.ref.WeakReference

object ForegroundTracker : Application.ActivityLifecycleCallbacks {

    var logger: LoggingService? = null

    val listeners = mutableListOf<WeakReference<RegistryEntry>>()

    /** Drops [entry], and any listener already collected, from [listeners]. */
    fun removeListener(entry: RegistryEntry) {
        listeners.removeAll(StaleRefFilter(entry))
    }

    var startedCount = 0
    var foregrounded = false

    val handler = Handler(Looper.getMainLooper())

    val backgroundRunnable = BackgroundRunnable()

    override fun onActivityPaused(activity: Activity) {
        // This guard keeps the counter from going below zero when a pause has no matching resume.
        if (startedCount > 0)
            startedCount--

        if (startedCount == 0)
            // The 500 ms delay lets a resume from the next activity cancel the posted runnable in
            // time.
            handler.postDelayed(backgroundRunnable, 500)
    }

    override fun onActivityResumed(activity: Activity) {
        // Listeners are only notified when the flag is false. This code sets it to true and never
        // clears it.
        if (!foregrounded) {
            logger?.log("App is foregrounded", "Storyteller")

            // Entries already collected return null and are skipped.
            listeners.forEach { it.get()?.onForegrounded() }

            foregrounded = true
        }

        startedCount++
        handler.removeCallbacks(backgroundRunnable)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
