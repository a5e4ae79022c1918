/*
 * Defers upserting the held sections list through the DAO until this suspend function is invoked.
 */
package app.account.db

import account.model2.AccountSectionWithItems

class SaveConfigurationContinuation(
    val dao: AccountDao_Impl, 
    val configurations: List<AccountSectionWithItems>
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.upsertSections(configurations)
    }
}
