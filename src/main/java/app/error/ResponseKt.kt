package app.error

import http.ResponseInfo
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.ApiResponse

/**
 * Error variants never return the default; they throw, and ExceptionResponse rethrows its own
 * exception unchanged.
 */
@Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
fun <T> ApiResponse.unwrapOrDefault(default: T): T =
    when (this) {
        is DataResponse -> (data.value as? T) ?: default
        is ApiKeyErrorResponse -> throw StorytellerError.InvalidAPIKeyError(ResponseInfo(response))
        is NetworkErrorResponse -> throw StorytellerError.NetworkError(ResponseInfo(response))
        is ExceptionResponse -> throw exception
    }
