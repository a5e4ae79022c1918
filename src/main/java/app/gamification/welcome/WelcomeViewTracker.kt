/*
 * Logs the c_welcome_view analytics event with two string parameters: the item count as status,
 * and the number of badges in the current gamification state as count.
 */
package app.gamification.welcome

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy
import app.gamification2.GamificationRepository

class WelcomeViewTracker(
	private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
	private val gamificationSource: GamificationRepository,
) {
	suspend fun sendViewEvent() {
		val reward = gamificationSource.countItems()
		val badges = gamificationSource.observeState()
		val badgesParam = badges.badges.size.toString()
		val rewardParam = reward.toString()
		val params = mapOf(
			"status" to rewardParam,
			"count" to badgesParam,
		)
		firebaseAnalyticsStrategy.log(AnalyticsEvent("c_welcome_view", params))
	}
}
