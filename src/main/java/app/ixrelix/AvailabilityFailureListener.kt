/*
 * Turns a failed Play services task into a false result for a suspended coroutine.
 */
package app.ixrelix

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AvailabilityFailureListener(
    val continuation: CancellableContinuation<Boolean>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // The exception is dropped; only the false value reaches the waiting caller.
        continuation.resume(false)
    }
}
