package api

import com.torsano.remote.common.ApiResponse
import com.torsano.remote.dtos.SettingsDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Storyteller settings endpoint that SettingsRemoteDataSource reads (share method, ads
 * configuration, features, theme). Like the other Storyteller calls, the api key goes in through
 * the api key interceptor and the user id as a query parameter.
 */
internal interface ConfigSettings {
    @GET("/api/app/settings")
    suspend fun getSettings(@Query("userId") userId: String?): ApiResponse<SettingsDto>
}
