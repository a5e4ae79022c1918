/*
 * Models an operation's state as a value, a failure carrying a FailureReason, or still loading.
 */
package app.result2

import app.auth2.FailureReason

sealed class Result<out Data> {

    data class Success<out Data>(val value: Data) : Result<Data>()

    data class Failure<out Data>(val failureReason: FailureReason) : Result<Data>()

    class Loading<out Data> : Result<Data>()
}
