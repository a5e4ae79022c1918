/*
 * Stores the web view session together with its write time, and returns it only while it is less
 * than one hour old; otherwise an empty string is returned.
 */
package verticalvideo

import app.device.ClockProvider
import app.webview3.WebViewSessionStore
import data.remote.UserRepository
import kotlinx.coroutines.flow.first
import status.time.Millis

internal class WebViewSessionCache
constructor(
    private val prefs: WebViewSessionStore,
    private val clock: ClockProvider,
) : UserRepository {
    companion object {
        // One hour
        private val TTL_MILLIS = Millis(3_600_000L)
    }

    override suspend fun loadUser(): String {
        val session =
            prefs
                .observeValue(WebViewSessionStore.sessionKey, "")
                .first() ?: return ""
        val timestamp =
            prefs
                .observeValue(WebViewSessionStore.sessionTimestamp, 0L)
                .first() ?: 0L
        // The session is valid while its write time plus one hour is at or after now. Written at
        // 1,000,000 ms, it is still returned at 4,600,000 but not at 4,600,001.
        return if ((timestamp + TTL_MILLIS.value) >= clock.getNowMillis()) session else ""
    }

    override suspend fun updateUser(webviewSession: String) {
        prefs.setValue(WebViewSessionStore.sessionKey, webviewSession)
        val timestamp = System.currentTimeMillis()
        prefs.setValue(WebViewSessionStore.sessionTimestamp, timestamp)
    }
}
