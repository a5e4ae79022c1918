package app.domain.session

import data.remote.HistoryRepository
import data.remote.ShareSource
import data.remote.TopicSource
import content.api.ContentSource
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

class SessionCleaner(
    internal val userSessionRepository: HistoryRepository,
    private val cacheSessionRepository: TopicSource,
    private val inAppSurvey: ContentSource,
    private val cookiesRepository: ShareSource,
) {
    /**
     * A stored timestamp of zero counts as no previous session, never as expired.
     */
    suspend fun isSessionExpired(): Boolean {
        val lastSessionTimestamp = userSessionRepository.historyCountFlow().first()

        // Session is not expired if no last session was recorded
        if (lastSessionTimestamp == 0L) return false

        // Get the current time
        val currentTime = System.currentTimeMillis()

        // Return true if at least 30 minutes have passed since the last session
        return (currentTime - lastSessionTimestamp) >= 30 * TimeUnit.MINUTES.toMillis(1)
    }

    suspend fun runCleanup() {
        // Runs on every call, before the expiry check, so it happens even when the session is
        // still live.
        cacheSessionRepository.unfollowTopic()
        // The steps below run only when a recorded session is at least 30 minutes old.
        if (!isSessionExpired()) return

        cookiesRepository.shareItem()
        userSessionRepository.insertHistory()
        inAppSurvey.onAppToForeground()
    }

    suspend fun trimSessions() {
        // Takes only the first emitted value, so the trim uses a single snapshot of the count.
        val sessionsCount = userSessionRepository.recentHistoryFlow().first()
        userSessionRepository.loadHistoryPage(sessionsCount)
    }
}
