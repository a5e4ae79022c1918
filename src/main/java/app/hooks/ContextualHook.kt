package app.hooks

import app.observe.WorkEnqueuer

/**
 * Work that a scheduler sets up when it is attached to the app's WorkManager (the minus-one feed's
 * refresh scheduler).
 */
interface ContextualHook {
    fun onAttach(enqueuer: WorkEnqueuer)
}
