/*
 * Outcome of an authenticated call: data, data plus a new session, or a failure reason.
 */
package app.auth2

internal sealed class ApiResponse<out T> {
    class DataResponse<out T>(val data: T) : ApiResponse<T>()

    class AuthenticatedCallFailed<out T>(val failureReason: FailureReason) : ApiResponse<T>()

    class NewSessionResponse<out T>(
        val sessionDto: SessionDto,
        val data: T
    ) : ApiResponse<T>()
}
