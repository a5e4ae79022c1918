// Stand-in for the consent management platform SDK (the CMP behind privacy.ConsentManager; no
// reachable registry serves it): it keeps the user id, has no consent screen, and reports no
// consent given, so consent-gated features stay off.
package standins

import privacy.ConsentManager

class ConsentManagerStandIn : ConsentManager {
    var userId: String? = null
        private set

    var initialized = false
        private set

    override fun initialize() {
        initialized = true
    }

    override fun showPreferences(): Unit? = null

    override fun showPrivacyOptions(): Unit? = null

    override suspend fun loadConsent(): Boolean = false

    override suspend fun saveConsent(): String = ""

    override suspend fun resetConsent(): Boolean = false

    override fun setUserId(userId: String) {
        this.userId = userId
    }
}
