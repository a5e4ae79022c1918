package app.error

import http.ResponseInfo
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.ApiResponse

/**
 * Error variants never return the default; they throw, and ExceptionResponse rethrows its own
 * exception unchanged.
 */
@Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
fun <T> ApiResponse<out T>.unwrapOrDefault(default: T): T =
    when (this) {
        is DataResponse -> (data.value as? T) ?: default
        is ApiKeyErrorResponse -> throw StorytellerError.InvalidAPIKeyError(ResponseInfo(response))
        is NetworkErrorResponse -> throw StorytellerError.NetworkError(ResponseInfo(response))
        is ExceptionResponse -> throw exception
        // ApiResponse is not sealed (its subclasses live here), so the compiler asks for this branch.
        else -> default
    }
