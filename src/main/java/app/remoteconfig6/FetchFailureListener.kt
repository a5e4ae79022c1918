package app.remoteconfig6

import Ky.a_2
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Failures resume the continuation with false instead of an exception, so callers see a plain
 * Boolean.
 */
internal class FetchFailureListener(private val it: CancellableContinuation<Boolean>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        a_2.a.o("AppConfigTag")
        a_2.a.e(Exception("RC fetch Failure: ${exception.message}"))
        it.resume(false)
    }
}
