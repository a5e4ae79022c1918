/*
 * Wraps a subclass's doRequest so each call runs through the authenticator and comes back as
 * Success or Failure.
 */
package auth

import app.result.ApiResponse2 as ApiResponse
import app.result.Failure
import app.result.Success
import result.ApiResult

abstract class AuthenticateDataSource<Params : Any, Response : Any>(
    private val networkCallAuthenticator: NetworkCallAuthenticator<Response>,
) {
    abstract suspend fun doRequest(params: Params): Response

    /**
     * The lambda delays doRequest so the authenticator can run it after a token refresh and again
     * on retry.
     */
    suspend operator fun invoke(params: Params): ApiResponse<Response> =
        when (val response = networkCallAuthenticator.execute { doRequest(params) }) {
            is ApiResult.Response -> Success(response.data)
            is ApiResult.AuthenticatedCallFailed -> Failure(response.failureReason)
        }
}
