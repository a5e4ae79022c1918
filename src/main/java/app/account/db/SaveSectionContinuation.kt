package app.account.db

import account.model2.AccountSectionWithItems

/**
 * Suspending wrapper for saving a section.
 */
class SaveSectionContinuation(
    private val database: AccountDao_Impl,
    private val section: AccountSectionWithItems
) {
    /**
     * Invoke to save the section via the DAO's default implementations.
     */
    suspend operator fun invoke() {
        // Delegates to AccountSwitchDao.AccountSwitchDaoDefaults.upsertSection with this wrapper's
        // database and section.
        database.upsertSection(section)
    }
}
