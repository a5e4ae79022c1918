/*
 * Converts Retrofit callbacks for the inner call into OperationResult values, reported through the
 * outer callback with the ResultCallDelegate as the call.
 */
package remote.adapters

import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.result.OperationResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@PublishedApi
internal class ResultCallback<T>(
    private val delegate: ResultCallDelegate<T>,
    private val callback: Callback<OperationResult<T>>
): Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val result = if (response.isSuccessful) {
            response.body()?.let { OperationResult.Success(it) }
                ?: OperationResult.Failure(IllegalArgumentException())
        }
        else {
            // A non-2xx status becomes NetworkError here, unlike execute(), which maps
            // HttpException to ContentNotFoundError.
            OperationResult.Failure(StorytellerError.NetworkError())
        }
        callback.onResponse(delegate, Response.success(result))
    }

    override fun onFailure(call: Call<T>, e: Throwable) {
        // Transport errors also arrive as Response.success, so the outer callback's onFailure is
        // never called.
        callback.onResponse(delegate, Response.success(OperationResult.Failure(e)))
    }
}
