package app.result

/**
 * Wraps the response value of a call that worked.
 */
data class Success<out ResponseT>(
    val value: ResponseT
) : ApiResponse2<ResponseT>()
