/*
 * Posts a tracking event string through UrlEventService and turns the outcome into a Result. A
 * successful HTTP response becomes Success(Unit), an error status becomes a Failure with an
 * ErrorResult chosen by status code, and a thrown exception becomes OtherError.
 */
package tracking.events

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException
import app.perf.ErrorResult
import app.perf.Result

class UrlEventSender(private val urlEventTrackerClient: UrlEventService) {

    /**
     * Coroutine cancellation is rethrown; any other Throwable from the call comes back as a
     * Failure.
     */
    suspend fun sendEvent(event: String): Result<Unit> = try {
        val response = urlEventTrackerClient.postEvent(event)
        // A null response makes the non-null assertion throw NullPointerException, which the
        // Throwable branch turns into OtherError.
        response!!.toResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.Failure(e.toError())
    }

    companion object {
        private fun Response<Unit>.toResult(): Result<Unit> {
            return if (isSuccessful) {
                Result.Success(Unit)
            } else {
                // The exception carries the HTTP status message; for example, a 404 maps to
                // Unavailable and a 502 falls through to OtherError.
                val exception = Exception(message())
                Result.Failure(
                    when (code()) {
                        400 -> ErrorResult.BadRequest(exception)
                        401 -> ErrorResult.Unauthorized(exception)
                        403 -> ErrorResult.Forbidden(exception)
                        404 -> ErrorResult.Unavailable(exception)
                        500 -> ErrorResult.InternalError(exception)
                        else -> ErrorResult.OtherError(exception)
                    }
                )
            }
        }

        /**
         * Every thrown failure maps to OtherError, wrapping the throwable itself.
         */
        private fun Throwable.toError(): ErrorResult {
            return ErrorResult.OtherError(this)
        }
    }
}
