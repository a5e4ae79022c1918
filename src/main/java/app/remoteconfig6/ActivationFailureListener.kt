package app.remoteconfig6

import Ky.a_2
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the activation continuation with false on failure, so activate() returns instead of
 * throwing.
 */
internal class ActivationFailureListener(private val it: Continuation<Boolean>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        a_2.a.o("AppConfigTag")
        a_2.a.e(Exception("RC activation Failure: ${exception.message}"))
        // The continuation must be resumed exactly once; a second resume for the same call would
        // throw.
        it.resume(false)
    }
}
