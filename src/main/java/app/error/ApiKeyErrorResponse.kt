/*
 * Failed response for an API key error; toString yields the error body or a fallback text.
 */
package app.error

import retrofit2.Response

data class ApiKeyErrorResponse<T>(
    val response: Response<T>,
) : ErrorResponse<T>() {
    override fun toString(): String = errorMessage(response)
}
