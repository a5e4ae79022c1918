package crashlytics.core

import android.util.Log
import id.Event
import id.RolloutsState
import pc.RolloutAssignmentEntry
import pc.RolloutsController

class RolloutsStateListener(
    private val rolloutsController: RolloutsController
) : Event {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        // Each assignment is copied field by field into an entry; an empty state yields an empty
        // list.
        val rolloutAssignmentEntries = rolloutsState.rolloutAssignments.map { rolloutAssignment ->
            RolloutAssignmentEntry.create(
                rolloutAssignment.rolloutId(),
                rolloutAssignment.parameterKey(),
                rolloutAssignment.parameterValue(),
                rolloutAssignment.variantId(),
                rolloutAssignment.templateVersion()
            )
        }

        // Update the rollouts controller.
        synchronized(rolloutsController.state) {
            // Update and snapshot happen under the same lock so the persisted map matches the
            // state that was just changed.
            val updated: Boolean = rolloutsController.state.update(rolloutAssignmentEntries)

            if (updated) {
                // The state changed, persist the changes.
                val stateMap = rolloutsController.state.snapshot()
                // Persisting runs on the dispatcher's executor, off this callback's thread; an
                // unchanged update schedules no write.
                rolloutsController.dispatcher.executor.execute { rolloutsController.persist(stateMap) }
            }
        }

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
