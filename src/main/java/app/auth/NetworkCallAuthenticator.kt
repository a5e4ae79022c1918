/*
 * Runs a caller-supplied network call, first getting a new session token when the given one fails
 * to decode, has no expiry, or is not after now. getAuthenticatedResponse stores the credentials
 * in a field, then either reuses the token or calls authenticate. It re-authenticates once on an
 * UNAUTHENTICATED status and maps the remaining failures to a FailureReason. authenticate builds
 * the request from the stored credentials and a client description made by the extension helpers.
 * Callers learn of a new session only through NewSessionResponse.
 */
package app.auth

import app.auth2.ApiResponse
import app.auth2.ApiResponse.AuthenticatedCallFailed
import app.auth2.ApiResponse.DataResponse
import app.auth2.AuthenticateDto
import app.auth2.FailureReason
import app.auth2.SessionDto
import app.consent3.AdvertisingInfo2
import app.consent3.AppContext2
import app.consent3.ClientInfo
import app.consent3.Consent2 as Consent
import app.consent3.DeviceInfo2 as DeviceInfo
import app.consent3.GetSettingsConfigurationRequest
import app.consent3.ToolbarServiceCoroutineStub
import app.consent4.AppDependencies
import app.consent4.ConsentInfoFactory
import app.consent4.DeviceInfoFactory
import auth.JwtUtil
import app.context.EventLogger
import consent.AuthSession
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import java.util.Date
import java.util.Locale

internal class NetworkCallAuthenticator<T>(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    private val userInfoFactory: AppDependencies,
    private val logger: EventLogger,
    private val jwtUtil: JwtUtil
) {

    /**
     * Assigned at the start of each getAuthenticatedResponse call and read by authenticate, so
     * authenticate must not run before that assignment; a later call on the same instance replaces
     * it.
     */
    private lateinit var authenticateDto: AuthenticateDto

    private suspend fun authenticate(
        consentType: AuthSession,
        consentString: String,
        networkCall: suspend (String) -> T
    ): ApiResponse<T> {
        // The request has an empty app context, the stored app id and secret, and client info; the
        // reply supplies the new token and installation id.
        val authenticateRequest = GetSettingsConfigurationRequest.newBuilder().apply {
            setAppContext(AppContext2.newBuilder())
            setAppId(authenticateDto.appId)
            setAppSecret(authenticateDto.appSecret)
            setUserInfo(userInfoFactory.newClientInfo(
                consentString = consentString,
                consentType = consentType
            ))
        }.build().run { toolbarApi.authenticate(this, Metadata()) }

        // The call runs only after authentication succeeds, using the fresh token; if it throws,
        // the new session is lost and the exception goes to the handling below.
        return ApiResponse.NewSessionResponse(
            sessionDto = SessionDto(
                authenticateRequest.authToken,
                authenticateRequest.installationId
            ),
            data = networkCall(authenticateRequest.authToken)
        )
    }

    suspend fun getAuthenticatedResponse(
        consentType: AuthSession,
        consentString: String,
        authenticateDto: AuthenticateDto,
        networkCall: suspend (String) -> T
    ): ApiResponse<T> {
        this.authenticateDto = authenticateDto
        // runCatching also catches CancellationException, which getOrElse rethrows so that
        // coroutine cancellation still propagates.
        return runCatching {
            // A null decode or a null expiry makes this false; for example, an expiry one second
            // in the past gives false and leads to authentication.
            val isAuthTokenValid = JwtUtil.decodeJwt(authenticateDto.token)?.expiresAt?.after(Date()) == true
            if (isAuthTokenValid) {
                DataResponse(networkCall(authenticateDto.token))
            } else {
                authenticate(consentType, consentString, networkCall)
            }
        }.recoverCatching { cause ->
            if (cause is StatusException && cause.status.code == Status.UNAUTHENTICATED.code) {
                // Only UNAUTHENTICATED, from either the token call or authenticate, leads here;
                // any failure of this retry goes on to getOrElse, so there is at most one retry.
                logger.logDebug("Network call failed due to unauthenticated error. Re-authentication..")
                authenticate(consentType, consentString, networkCall)
            } else throw cause
        }.getOrElse { cause ->
            if (cause is kotlinx.coroutines.CancellationException) throw cause
            // An UNAUTHENTICATED status reaching this point came from the retry; UNAVAILABLE is
            // mapped without logging.
            if (cause is StatusException) {
                // Matching on the status code ignores any description or cause carried by the status.
                when (cause.status.code) {
                    Status.Code.UNAUTHENTICATED -> AuthenticatedCallFailed(
                        FailureReason.UNAUTHENTICATED
                    )
                    Status.Code.UNAVAILABLE -> AuthenticatedCallFailed(
                        FailureReason.NETWORK_FAILURE
                    )
                    else -> {
                        logger.logErrorWithCause("Authenticated network call failed with exception: ", cause)
                        AuthenticatedCallFailed(FailureReason.NETWORK_FAILURE)
                    }
                }
            } else {
                // Any other exception is logged and reported as NETWORK_FAILURE.
                logger.logErrorWithCause("Authenticated network call failed with exception: ", cause)
                AuthenticatedCallFailed(FailureReason.NETWORK_FAILURE)
            }
        }
    }

    /**
     * Consent and advertising info are set only when their sources return non-null.
     */
    private fun AppDependencies.newClientInfo(
        consentString: String,
        consentType: AuthSession,
    ): ClientInfo {
        return ClientInfo.newBuilder().apply {
            setAppPackageName(context.packageName)
            setAppVersionName(appVersionNameUtil.getAppVersionName())
            setConnectionType(connectionTypeUtil.getConnectionType())
            setDeviceInfo(deviceInfoFactory.newDeviceInfo())
            // this@newClientInfo is the AppDependencies receiver, so its own logger is used; a
            // null consent is logged but leaves the field unset.
            consentInfoFactory.newConsent(
                consentString = consentString,
                consentType = consentType
            ).also { this@newClientInfo.logger.logDebug("Ribbon Consent -> $it") }
                ?.let { setConsent(it) }
            advertisingIdInfoUtil.getFormattedAdvertisingInfo()?.let { advertisingIdInfoUtil ->
                setAdvertisingInfo(AdvertisingInfo2.newBuilder().apply {
                    // A null id becomes an empty string.
                    setId(advertisingIdInfoUtil.id ?: "")
                    setIsLimitedAdTracking(advertisingIdInfoUtil.isLimitAdTrackingEnabled)
                }.build())
            }
        }.build()
    }

    /**
     * Inside with, unqualified calls resolve on deviceInfoUtil; the API level is sent as text, for
     * example 33 becomes "33".
     */
    private fun DeviceInfoFactory.newDeviceInfo(): DeviceInfo {
        return with(deviceInfoUtil) {
            DeviceInfo.newBuilder().apply {
                setLocale(Locale.getDefault().toLanguageTag())
                setUserAgent(getUserAgent())
                setOsVersion(getApiLevel().toString())
                setModelFromBuild()
                setManufacturerFromBuild()
                setScreenDensity(getScreenDensity())
                setScreenWidthInPixels(getScreenWidthInPixels().toFloat())
                setScreenHeightInPixels(getScreenHeightInPixels().toFloat())
                setDeviceId(getDeviceId())
            }.build()
        }
    }

    /**
     * A null from toConsent means no consent is attached.
     */
    private fun ConsentInfoFactory.newConsent(
        consentString: String,
        consentType: AuthSession,
    ): Consent? {
        return jsonUtils.toConsent(consentString, consentType)
    }
}
