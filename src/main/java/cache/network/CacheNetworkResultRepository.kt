/*
 * Reads credentials and consent from the session data source's preferences, passes them to an
 * authenticated network call, and turns the response into a Result. A new-session response also
 * saves the returned token and installation id, so later calls read them back. fetchSessionWhen
 * runs fetches one at a time through a lock shared via RepositoryDefaults and may skip the fetch.
 */
package cache.network

import app.auth.AuthenticatedNetworkCall
import app.auth2.ApiResponse
import app.auth2.AuthenticateDto
import app.result2.Result
import app.state.holder.CacheSessionDataSource
import consent.AuthSession
import kotlinx.coroutines.sync.withLock


abstract class CacheNetworkResultRepository(val cacheSessionDataSource: CacheSessionDataSource) {
    /**
     * Falls back to CCPA when no type is stored; an unrecognised stored name makes valueOf throw.
     */
    private val consentType: AuthSession
       get() =
            AuthSession.valueOf(
                cacheSessionDataSource.preferences.getString("apps_consent_type", AuthSession.CCPA.name)
                    ?: AuthSession.CCPA.name
            )

    private fun acceptedConsent(): String {
        return cacheSessionDataSource.preferences.getString("apps_consent", "") ?: ""
    }

    private fun authToken(): String?{
        return cacheSessionDataSource.preferences.getString("auth_token", null)
    }

    private fun publisherKey(): String{
        return cacheSessionDataSource.preferences.getString("publisher_key", null) ?: ""
    }
    private fun appIdKey(): String{
        return cacheSessionDataSource.preferences.getString("app_id_key", null) ?: ""
    }

    suspend fun fetchSession(networkCall: AuthenticatedNetworkCall<*>): Result<Any?> {
        val familyApiResponse = networkCall.dataSource.getAuthenticatedResponse(
            appId = appIdKey(),
            appSecret = publisherKey(),
            token = authToken()?:"",
            consentType = consentType,
            consentString = acceptedConsent()
        )
        return when (familyApiResponse) {
            is ApiResponse.DataResponse<*> -> {
                Result.Success(familyApiResponse.data)
            }
            is ApiResponse.NewSessionResponse<*> -> {
                val newToken = familyApiResponse.sessionDto
                // Saving the token here means the next call's authToken() sends it instead of the
                // old one.
                cacheSessionDataSource.preferences.edit().putString("auth_token", newToken.token).apply()
                cacheSessionDataSource.preferences.edit().putString("installation_id", newToken.installationId).apply()
                Result.Success(familyApiResponse.data)
            }
            is ApiResponse.AuthenticatedCallFailed<*> -> {
                Result.Failure(familyApiResponse.failureReason)
            }
        }
    }

    suspend fun fetchSessionWhen(networkCall: AuthenticatedNetworkCall<*>, fetchable: Fetchable?): Result<Any?> =
        RepositoryDefaults.lock.withLock {
            // A null fetchable counts as true, so the fetch runs; only an explicit false returns
            // Loading without any network call.
            if(fetchable?.fetch() ?: true){
                fetchSession(networkCall)
            }else{
                Result.Loading()
            }
}
}
