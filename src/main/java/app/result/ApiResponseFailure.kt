package app.result

/**
 * Runs [action] on a Failure and hands the response on unchanged, whatever it is.
 */
inline fun <ResponseT> ApiResponse2<ResponseT>.onFailure(action: Failure<ResponseT>.() -> Unit): ApiResponse2<ResponseT> {
    if (this is Failure) action()
    return this
}
