/*
 * Turns a failed remote config activation into a logged error, and resumes the waiting coroutine
 * with false rather than an exception.
 */
package app.remoteconfig6

import timber.log.Timber
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ActivationFailureListener(private val it: Continuation<Boolean>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.tag("AppConfigTag")
        Timber.e(Exception("RC activation Failure: ${exception.message}"))
        it.resume(false)
    }
}
