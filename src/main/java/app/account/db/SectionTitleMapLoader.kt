/*
 * Passes a map of switch-item lists to the dao's switch-item fetch without the _1 suffix on the
 * stored connection; the section queries use that variant for section-id keys.
 */
package app.account.db

import account.model2.AccountSwitchItemEntity
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap

class SectionTitleMapLoader(
    val dao: AccountDao_Impl,
    val connection: SQLiteConnection,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val switchItemsBySectionId = value as ArrayMap<String, MutableList<AccountSwitchItemEntity>>
        dao.__fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity(connection, switchItemsBySectionId)
    }
}
