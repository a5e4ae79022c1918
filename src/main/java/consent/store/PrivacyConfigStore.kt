package consent.store

import privacy.ConsentMode

interface PrivacyConfigStore {
    suspend fun save(consentMode: ConsentMode)
}
