/*
 * Converts an ApiResponse2 into a DomainResult: a success runs the suspending transform on its
 * value and wraps the output, while a failure becomes a network-error reason carrying the
 * failure's text.
 */
@file:JvmName("NetworkResultKt")

package deviceinfo

import app.result.ApiResponse2
import app.result.Failure
import app.result.Success
import app.result3.DomainResult
import com.lanvora.lib.domain.core.DomainResultFailureReason

internal suspend fun <T : Any> ApiResponse2<T>.mapNetworkResult(transform: suspend (T) -> Any): DomainResult<Any> =
    when (this) {
        is Success -> DomainResult.Success.Value(transform.invoke(value))
        is Failure -> DomainResult.Failure(
            DomainResultFailureReason.NetworkError(
                failureReason.toString(),
            ),
        )
        else -> throw NoWhenBranchMatchedException()
    }
