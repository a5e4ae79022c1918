package app.gamification2

import app.content.model.ContentDescriptor
import app.content.model.GamificationConfiguration
import app.device.ClockProvider
import app.gamification.GamificationDao
import app.gamification.entity.GamificationBadgeEntity
import app.gamification5.GamificationLoader
import onboarding.WelcomePrefs
import kotlinx.coroutines.flow.firstOrNull

class GamificationRepository(
    clockProvider: ClockProvider,
    val dao: GamificationDao,
    private val gamificationLoader: GamificationLoader,
    val dataSource: WelcomePrefs
) {

    suspend fun countItems(): Int {
        // A null result is reported as zero items rather than propagated.
        return dao.getEvents().firstOrNull()?.size ?: 0
    }

    fun observeState(): GamificationConfiguration {

        return gamificationLoader.build(Unit)
    }

    /** One remote flag, read through the loader's config reader (no configuration is built). */
    fun isEnabled(key: String): Boolean = gamificationLoader.remoteStorage.getBoolean(key)

    suspend fun shouldSync(badge: ContentDescriptor): Boolean {
        // The awarded timestamp is taken from the system wall clock at call time, not from the
        // injected clock provider.
        val id = dao.saveEvent(
            GamificationBadgeEntity(
                badgeId = badge.primaryText,
                false,
                timestamp = System.currentTimeMillis()
            ))
        // The insert is OR IGNORE: -1 means the badge was already stored.
        return id != -1L
    }
}
