package tracking.events

import http.HttpResponse2
import app.perf.ErrorResult
import app.perf.Result

class UrlEventSender(private val urlEventTrackerClient: UrlEventService) {

    /**
     * Never throws: any Throwable from the call, including coroutine cancellation, comes back as a
     * Failure.
     */
    suspend fun sendEvent(event: String): Result<Unit> = try {
        val response = urlEventTrackerClient.postEvent(event)
        response.toResult()
    } catch (e: Throwable) {
        Result.Failure(e.toError())
    }

    companion object {
        /**
         * Maps selected HTTP codes to typed errors; any unlisted failing code, such as 502 or 429,
         * becomes OtherError2 with the response message.
         */
        private fun HttpResponse2.toResult(): Result<Unit> {
            return if (result.isSuccessful) {
                Result.Success(Unit)
            } else {
                val exception = Exception(result.message)
                Result.Failure(
                    when (result.code) {
                        400 -> ErrorResult.BadRequest(exception)
                        401 -> ErrorResult.Unauthorized2(exception)
                        403 -> ErrorResult.Forbidden(exception)
                        404 -> ErrorResult.Unavailable2(exception)
                        500 -> ErrorResult.InternalError(exception)
                        else -> ErrorResult.OtherError2(exception)
                    }
                )
            }
        }

        /**
         * Exceptions carry no status code, so they always map to OtherError2.
         */
        private fun Throwable.toError(): ErrorResult {
            return ErrorResult.OtherError2(this)
        }
    }
}
