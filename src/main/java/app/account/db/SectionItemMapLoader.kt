/*
 * Passes a map of switch-item lists to the dao's _1 switch-item fetch on the connection stored at
 * construction; NestedItemByIdQuery uses that variant for nested-id keys.
 */
package app.account.db

import account.model2.AccountSwitchItemEntity
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap

class SectionItemMapLoader(
    val dao: AccountDao_Impl,
    val connection: SQLiteConnection,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val sectionItemsBySectionId = value as ArrayMap<String, MutableList<AccountSwitchItemEntity>>
        dao.__fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity_1(connection, sectionItemsBySectionId)
    }
}
