/*
 * Assembles an AppContext proto from the stored auth token and the AppInfo built by
 * AppInfoProvider.
 */
package app.appinfo

import app.datastore.AppPreferences
import com.lanvora.contentapp.proto.AppContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AppContextBuilder @Inject constructor(
    private val appInfoProvider: AppInfoProvider,
    private val cacheSessionDataSource: AppPreferences,
) {
    /**
     * first() takes a single token value instead of collecting the flow, so this call suspends
     * only until that one emission arrives.
     */
    suspend fun buildAppContext(): AppContext = AppContext.newBuilder()
        .setAuthToken(cacheSessionDataSource.observeValue(AppPreferences.authToken, "").first())
        .setAppInfo(appInfoProvider.buildAppInfo())
        .build()
}
