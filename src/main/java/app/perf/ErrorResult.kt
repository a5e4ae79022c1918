/*
 * Sorts a failed request into fixed categories, each of which may carry its cause. Only OtherError
 * accepts any Throwable; every other category narrows the cause to an Exception.
 */
package app.perf

sealed class ErrorResult(open val error: Throwable?) {
    data class BadRequest(override val error: Exception? = null): ErrorResult(error)
    data class Unauthorized(override val error: Exception? = null): ErrorResult(error)
    data class Forbidden(override val error: Exception? = null): ErrorResult(error)
    data class Unavailable(override val error: Exception? = null): ErrorResult(error)
    data class InternalError(override val error: Exception? = null): ErrorResult(error)
    data class OtherError(override val error: Throwable? = null): ErrorResult(error)
}
