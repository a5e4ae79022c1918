package remote.adapters

import app.error.ApiKeyErrorResponse
import app.error.DataResponse
import app.error.ExceptionResponse
import app.error.NetworkErrorResponse
import com.torsano.remote.common.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * A [Call] that wraps the actual [request] and delegates its calls to [delegate].
 * The received [Response] is wrapped into an [ApiResponse].
 */
internal class ApiResponseCallDelegate<T>(
    private val delegate: Call<T>,
    private val coroutineScope: CoroutineScope
) : Call<ApiResponse<T>> {

    /** Delegates [clone] directly to [delegate]. */
    override fun clone(): Call<ApiResponse<T>>
        = ApiResponseCallDelegate(delegate.clone(), coroutineScope)

    /** Delegates [cancel] directly to [delegate]. */
    override fun cancel() = delegate.cancel()

    /**
     * Delegates [execute] to [delegate] while wrapping the [Response] into an [ApiResponse].
     */
    override fun execute(): Response<ApiResponse<T>> {
        // Runs on the scope's context but still blocks the calling thread until the HTTP call
        // returns.
        return runBlocking(coroutineScope.coroutineContext) {
            // An IOException thrown here is outside the try below, so it escapes execute instead
            // of becoming an ExceptionResponse.
            val response = delegate.execute()
            val apiResponse: ApiResponse<T> = try {
                val code = response.code()
                when {
                    // Any 2xx counts as data, e.g. 204 with an empty body.
                    code in 200..299 -> DataResponse(response)
                    // Both 401 and 404 are mapped to the API key error, not to a generic network
                    // error.
                    code == 401 || code == 404 -> ApiKeyErrorResponse(response)
                    else -> NetworkErrorResponse(response)
                }
            }
            catch (e: Exception) {
                ExceptionResponse(e)
            }

            // Always a successful Retrofit response; HTTP failures are carried inside the
            // ApiResponse instead.
            Response.success(apiResponse)
        }
    }

    /**
     * Executes [delegate] blocking and returns the [Response] wrapped into an [ApiResponse].
     */
    fun launch(): ApiResponse<T> {
        return runBlocking(coroutineScope.coroutineContext) {
            // Same mapping as execute, but the ApiResponse is returned directly for blocking
            // service methods.
            val response = delegate.execute()
            try {
                val code = response.code()
                when {
                    code in 200..299 -> DataResponse(response)
                    code == 401 || code == 404 -> ApiKeyErrorResponse(response)
                    else -> NetworkErrorResponse(response)
                }
            }
            catch (e: Exception) {
                ExceptionResponse(e)
            }
        }
    }

    /**
     * Delegates [enqueue] to [delegate] while wrapping the [Response] into an [ApiResponse].
     */
    override fun enqueue(callback: Callback<ApiResponse<T>>) {
        coroutineScope.launch {
            try {
                // Suspends on the delegate, so failures surface here as exceptions rather than
                // through onFailure.
                val response = delegate.awaitResponse()
                val apiResponse: ApiResponse<T> = try {
                    val code = response.code()
                    when {
                        code in 200..299 -> DataResponse(response)
                        code == 401 || code == 404 -> ApiKeyErrorResponse(response)
                        else -> NetworkErrorResponse(response)
                    }
                }
                catch (e: Exception) {
                    ExceptionResponse(e)
                }
                // The callback runs on whatever dispatcher the scope uses, not necessarily the
                // main thread.
                callback.onResponse(this@ApiResponseCallDelegate, Response.success(apiResponse))
            }
            catch (e: Exception) {
                // Network and other exceptions still reach onResponse as an ExceptionResponse;
                // onFailure is never called.
                callback.onResponse(this@ApiResponseCallDelegate, Response.success(ExceptionResponse(e)))
            }
        }
    }

    /** Delegates [isExecuted] directly to [delegate]. */
    override fun isExecuted(): Boolean = delegate.isExecuted()

    /** Delegates [isCanceled] directly to [delegate]. */
    override fun isCanceled(): Boolean = delegate.isCanceled()

    /** Delegates [request] directly to [delegate]. */
    override fun request(): Request = delegate.request()

    /** Delegates [timeout] directly to [delegate]. */
    override fun timeout(): Timeout = delegate.timeout()
}
