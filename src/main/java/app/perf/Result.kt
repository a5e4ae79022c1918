/*
 * Holds either a Success with its value or a Failure with an ErrorResult.
 */
package app.perf

sealed class Result<out ResponseT> {

    data class Success<ResponseT>(val value: ResponseT) : Result<ResponseT>()

    data class Failure<ResponseT>(val failureReason: ErrorResult) : Result<ResponseT>()
}
