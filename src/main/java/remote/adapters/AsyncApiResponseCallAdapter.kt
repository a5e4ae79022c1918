package remote.adapters

import com.torsano.remote.common.ApiResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * A [CallAdapter] that adapts a [Call] with the [ApiResponse] wrapper to be used in conjunction with
 * coroutines.
 */
internal class AsyncApiResponseCallAdapter(
    private val responseType: Type,
    private val coroutineScope: CoroutineScope
) : CallAdapter<Type, Call<ApiResponse<Type>>> {
    /**
     * @return [responseType] as the response to access the body and errors within an [ApiResponse].
     */
    override fun responseType(): Type = responseType

    /**
     * Transforms the [Call] into an [ApiResponse]-wrapped [Call] and
     * returns it.
     */
    override fun adapt(call: Call<Type>): Call<ApiResponse<Type>> {
        // Each adapted call gets its own delegate sharing the adapter's scope, so clones and
        // enqueues from one service method all run in that scope.
        return ApiResponseCallDelegate(call, coroutineScope)
    }
}
