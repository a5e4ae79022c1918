package remote.adapters

import com.torsano.remote.common.ApiResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * A [CallAdapter] that adapts a [Call] with an [ApiResponse] wrapper to be used in conjunction with
 * coroutines.
 */
internal class BlockingApiResponseCallAdapter<R>(
    private val responseType: Type,
    private val coroutineScope: CoroutineScope
) : CallAdapter<R, ApiResponse<out R>> {

    /**
     * @return [responseType] as the response to access the body and errors within an [ApiResponse].
     */
    override fun responseType(): Type = responseType

    /**
     * Transforms the [Call] into an [ApiResponse]-wrapped [Call] and blocks
     * until the call has been executed.
     *
     * After the http call has been executed, the http response is wrapped in an
     * [ApiResponse].
     */
    override fun adapt(call: Call<R>): ApiResponse<out R> {
        // Adapt is invoked on each service method call, so the request runs immediately.
        val delegate = ApiResponseCallDelegate(call, coroutineScope)

        // Blocks the calling thread until the response is mapped.
        return delegate.launch()
    }
}
