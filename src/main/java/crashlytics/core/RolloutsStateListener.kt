/*
 * Copies each remote config rollout assignment field by field into a Crashlytics RolloutAssignment
 * and passes the whole list to UserMetadata. It then writes a debug log line when that tag is
 * loggable at debug level.
 */
package crashlytics.core

import android.util.Log
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class RolloutsStateListener(
    private val rolloutsController: UserMetadata
) : RolloutsStateSubscriber {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        // Fields are passed in the same order they are read, and an empty assignment list yields
        // an empty list for the update.
        val rolloutAssignmentEntries = rolloutsState.rolloutAssignments.map { rolloutAssignment ->
            RolloutAssignment.create(
                rolloutAssignment.rolloutId,
                rolloutAssignment.parameterKey,
                rolloutAssignment.parameterValue,
                rolloutAssignment.variantId,
                rolloutAssignment.templateVersion
            )
        }

        // Update the rollouts controller; a changed state is persisted off this callback's thread.
        rolloutsController.updateRolloutsState(rolloutAssignmentEntries)

        // Checking isLoggable first means the debug message is only written when debug logging is
        // enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
