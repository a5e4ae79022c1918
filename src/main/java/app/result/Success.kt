/*
 * Successful branch of ApiResponse2, wrapping the returned ResponseT value.
 */
package app.result

data class Success<ResponseT>(
    val value: ResponseT
) : ApiResponse2<ResponseT>()
