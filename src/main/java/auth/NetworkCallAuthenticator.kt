/*
 * Runs gRPC calls behind a JWT auth token cached in app preferences. execute first checks, under
 * the shared AuthSharedState.authStore mutex, whether the stored token has expired. If it has, it
 * fetches a new token through authenticate and stores it along with ids decoded from its claims.
 * The call then runs, and a StatusException is mapped by status code: UNAUTHENTICATED forces one
 * refresh and a single retry. Cancellation is rethrown, and other failures become
 * AuthenticatedCallFailed results.
 */
package auth

import app.appinfo.AppInfoProvider
import app.datastore.AppPreferences
import com.lanvora.contentapp.proto.AuthenticateRequest
import com.lanvora.contentapp.proto.AuthenticateResponse
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.lib.network.model.InternalError
import com.lanvora.lib.network.model.OtherError
import com.lanvora.lib.network.model.Unauthorized
import com.lanvora.lib.network.model.Unavailable
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import logging.Logger2 as Logger
import result.ApiResult
import java.util.Date
import javax.inject.Inject

class NetworkCallAuthenticator<ResponseT : Any> @Inject constructor(
    private val api: ContentAppAPICoroutineStub,
    private val appInfoProvider: AppInfoProvider,
    private val cacheSessionDataSource: AppPreferences,
    private val tokenParser: JwtUtil,
) {
    suspend fun buildRequest(): AuthenticateRequest {
        return AuthenticateRequest
            .newBuilder()
            .setAppInfo(appInfoProvider.buildAppInfo())
            .build()
    }

    suspend fun callAuthenticate(): AuthenticateResponse {
        val request = buildRequest()
        val authenticate = api.authenticate(request)
        return authenticate
    }

    /**
     * The expiry check sits inside the lock so that concurrent callers refresh only once: the
     * first stores a new token, and later callers read it back as unexpired. The Mutex is not
     * reentrant, so nothing called inside may take authStore again.
     */
    suspend fun withSessionLock() {
        AuthSharedState.authStore.withLock {
            val isTokenExpired = isTokenExpired()
            if (isTokenExpired) {
                saveAuthToken()
            }
        }
    }

    // A missing, undecodable or expiry-less token counts as expired.
    suspend fun isTokenExpired(): Boolean {
        val token =
            cacheSessionDataSource
                .observeValue(
                    AppPreferences.authToken,
                    "",
                ).first()
        val decodedJWT = JwtUtil.decodeJwt(token)
        // expiresAt must lie strictly after now. A token that expired one second ago makes after()
        // return false, so != true returns true.
        val tokenExpired = decodedJWT?.expiresAt?.after(java.util.Date()) != true

        return tokenExpired
    }

    /**
     * The token is stored before its claims are checked, so it is kept even when saveSession
     * rejects them.
     */
    suspend fun saveAuthToken() {
        val response = callAuthenticate()
        val authToken = response.authToken
        cacheSessionDataSource.setValue(
            AppPreferences.authToken,
            authToken,
        )
        saveSession(authToken)
    }

    suspend fun handleError(throwable: StatusException, call: suspend () -> ResponseT):
        ApiResult<ResponseT> {
        return when (throwable.status.code) {
            // This refresh skips the expiry check because the server rejected the current token,
            // and call() is retried only once.
            Status.Code.UNAUTHENTICATED -> {
                return try {
                    AuthSharedState.authStore.withLock { saveAuthToken() }
                    ApiResult.Response(call())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Any failure of the refresh or the retry is reported as Unauthorized with the
                    // original status message, not the retry's error.
                    ApiResult.AuthenticatedCallFailed(Unauthorized(throwable.message))
                }
            }

            Status.Code.UNAVAILABLE -> {
                ApiResult.AuthenticatedCallFailed(Unavailable(throwable.message))
            }

            Status.Code.INTERNAL -> {
                ApiResult.AuthenticatedCallFailed(InternalError(throwable.message))
            }

            else -> {
                ApiResult.AuthenticatedCallFailed(OtherError(throwable))
            }
        }
    }

    /**
     * A StatusException from the expiry refresh is routed to handleError just like one from the
     * call itself.
     */
    suspend fun execute(call: suspend () -> ResponseT): ApiResult<ResponseT> {
        runCatching {
            withSessionLock()
            ApiResult.Response(call())
        }
            .onFailure { exception ->
                if (exception is CancellationException) throw exception
                Logger.logError(
                    exception,
                    "Authenticated network call failed with exception ".plus(exception.message),
                )

                if (exception is StatusException) {
                    return handleError(exception, call)
                } else {
                    return ApiResult.AuthenticatedCallFailed(InternalError(exception.message))
                }
            }
            .onSuccess { result ->
                return result
            }
        // onFailure and onSuccess both return from execute, so this throw is reached only if
        // neither callback runs.
        throw IllegalStateException("Unexpected state")
    }

    suspend fun saveSession(token: String) {
        val decodedJWT = JwtUtil.decodeJwt(token)
        val userId = JwtUtil.getStringClaim(decodedJWT, "user_id")
        val profileId = JwtUtil.getStringClaim(decodedJWT, "profile_id")
        // The ids are written only when the token decodes and both claims are non-empty. Otherwise
        // the previously stored ids stay and an error is logged.
        if (decodedJWT != null && !profileId.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            cacheSessionDataSource.setValue(
                AppPreferences.platformId,
                userId,
            )
            cacheSessionDataSource.setValue(
                AppPreferences.profileId,
                profileId,
            )
        } else {
            Logger.logError(
                Exception(
                    "Failed to save session with token",
                ),
            )
        }
    }
}
