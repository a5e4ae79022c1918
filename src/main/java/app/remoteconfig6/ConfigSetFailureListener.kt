/*
 * Logs a failed config settings update, but resumes nothing; ResumeOnCompleteListener unblocks the
 * waiting caller.
 */
package app.remoteconfig6

import timber.log.Timber
import com.google.android.gms.tasks.OnFailureListener

internal val ConfigSetFailureListener = OnFailureListener { exception ->
    Timber.tag("AppConfigTag")
    Timber.e(Exception("RC configs set Failure: ${exception.message}"))
}
