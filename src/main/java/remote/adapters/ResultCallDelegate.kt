/*
 * Wraps a Retrofit Call so callers get Response.success carrying an OperationResult instead of raw
 * bodies or thrown errors. execute() runs synchronously and maps outcomes itself. enqueue hands
 * the asynchronous path to ResultCallback, with this wrapper as the reported call, and the
 * remaining members forward to the wrapped call.
 */
package remote.adapters

import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.result.OperationResult
import java.util.concurrent.CancellationException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Delegates [Call] calls to [delegate] and unwraps it for an [OperationResult]. */
@PublishedApi
internal class ResultCallDelegate<T>(
    protected val delegate: Call<T>
): Call<OperationResult<T>> {

    override fun clone(): Call<OperationResult<T>> {
        return ResultCallDelegate(delegate.clone())
    }

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<OperationResult<T>> {
        return Response.success(
            try {
                val repoResponse = delegate.execute()

                // A null body, as on an error response, throws here and lands in the Throwable
                // branch as Failure(IllegalArgumentException).
                OperationResult.Success(repoResponse.body() ?: throw IllegalArgumentException())
            } catch (e: HttpException) {
                OperationResult.Failure(StorytellerError.ContentNotFoundError)
            } catch (t: Throwable) {
                // Cancellation is rethrown so it propagates instead of becoming a Failure.
                val returnThrow = if (t is CancellationException) throw t else t
                OperationResult.Failure(returnThrow)
            }
        )
    }

    override fun enqueue(callback: Callback<OperationResult<T>>) {
        delegate.enqueue(ResultCallback<T>(this, callback))
    }

    override fun isExecuted(): Boolean = delegate.isExecuted()

    override fun isCanceled() : Boolean = delegate.isCanceled()

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
