/*
 * Turns a failed remote config fetch into a logged error, and resumes the suspended caller with
 * false rather than an exception.
 */
package app.remoteconfig6

import timber.log.Timber
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchFailureListener(private val it: CancellableContinuation<Boolean>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.tag("AppConfigTag")
        Timber.e(Exception("RC fetch Failure: ${exception.message}"))
        it.resume(false)
    }
}
