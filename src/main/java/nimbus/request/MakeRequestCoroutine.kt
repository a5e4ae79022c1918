package nimbus.request

import com.adsbynimbus.NimbusAdManager
import android.content.Context
import com.adsbynimbus.NimbusError
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.request.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used to make a bid request to Nimbus. The bid request is made asynchronously in an IO thread.
 *
 * The response is passed to [listener]. If there is an error a [NimbusError]
 * is passed to [listener] instead.
 **/
fun RequestManager.makeRequest(
    request: NimbusRequest,
    context: Context,
    listener: RequestManager.Listener
) {
    val newScope = CoroutineScope(Dispatchers.Main)

        newScope.launch {
            runCatching {
                // Throws ClassCastException when this manager is not a NimbusAdManager; runCatching turns that
                // into a network error for the listener.
                val manager = this@makeRequest as NimbusAdManager
                // The request runs on the IO dispatcher, and the result returns to Main, so
                // listener callbacks always run on the main thread.
                withContext(Dispatchers.IO) {
                    manager.makeRequest(context, request)
                }
            }.onSuccess { listener.onAdResponse(it) }
                .exceptionOrNull()?.let { e ->
                    // Failures that are not a NimbusError are reported as network errors
                    val error = (e as? NimbusError) ?: NimbusError(
                        NimbusError.ErrorType.NETWORK_ERROR,
                        e.message ?: "Error sending request to Nimbus",
                        e
                    )
                    // A NimbusError thrown by the request is passed through unchanged.
                    listener.onError(error)
                }
        }

}
