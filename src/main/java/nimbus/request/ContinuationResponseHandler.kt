/*
 * Bridges Nimbus listener callbacks into a suspended coroutine, resuming it with the ad response
 * or throwing the NimbusError at the suspension point.
 */
package nimbus.request

import com.adsbynimbus.NimbusError
import com.adsbynimbus.request.NimbusResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationResponseHandler(private val continuation: Continuation<Any>) : NimbusResponse.Listener,
    NimbusError.Listener {

    override fun onError(error: NimbusError) {
        // The coroutine can be resumed only once, so any second callback fails.
        continuation.resumeWithException(error)
    }

    override fun onAdResponse(nimbusResponse: NimbusResponse) {
        continuation.resume(nimbusResponse)
    }
}
