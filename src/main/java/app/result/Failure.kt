/*
 * Error branch of ApiResponse2, carrying a reason instead of a value.
 */
package app.result

data class Failure<ResponseT>(
    val failureReason: NonInstantiableBase
) : ApiResponse2<ResponseT>()
