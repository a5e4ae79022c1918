package app.lifecycle2

/**
 * Posted by ForegroundTracker 500 ms after the last activity pauses: tells the listeners the app
 * went to the background.
 */
class BackgroundRunnable : Runnable {
    override fun run() {
        if (ForegroundTracker.foregrounded) {
            ForegroundTracker.listeners.forEach { it.get()?.onBackgrounded() }
            ForegroundTracker.foregrounded = false
        }
    }
}
