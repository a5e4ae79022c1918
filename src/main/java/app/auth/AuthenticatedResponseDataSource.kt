/*
 * Runs a subclass's call under token handling: getAuthenticatedResponse bundles token and app
 * credentials and passes the authenticator a function that builds an app context with its chosen
 * token.
 */
package app.auth

import app.auth2.ApiResponse
import app.auth2.AuthenticateDto
import app.consent3.AppContext2
import consent.AuthSession

abstract class AuthenticatedResponseDataSource<T> internal constructor(
    internal val networkCallAuthenticator: NetworkCallAuthenticator<T>
) {

    internal suspend fun getAuthenticatedResponse(
        appId: String,
        appSecret: String,
        token: String,
        consentType: AuthSession,
        consentString: String,
    ): ApiResponse<T> {
        return networkCallAuthenticator.getAuthenticatedResponse(
            consentType,
            consentString,
            AuthenticateDto(token, appId, appSecret),
            authenticatedResponse()
        )
    }

    /**
     * Receives a context on which only the auth token has been set.
     */
    abstract suspend fun execute(appContext: AppContext2): T
}
