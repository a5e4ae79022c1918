/*
 * Models an API call outcome as either response data or an authenticated-call failure reason.
 */
package result

import app.result.NonInstantiableBase

sealed class ApiResult<T> {
    data class AuthenticatedCallFailed<T>(val failureReason : NonInstantiableBase) : ApiResult<T>()
    data class Response<T>(val data: T) : ApiResult<T>()
}
