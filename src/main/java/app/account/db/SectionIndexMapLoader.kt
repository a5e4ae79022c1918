/*
 * Passes a map of in-app destination lists to the dao's _1 destination fetch on the stored
 * connection; NestedItemByIdQuery uses that same variant for maps keyed by nested id. Other value
 * types fail the cast.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap

class SectionIndexMapLoader(
    val dao: AccountDao_Impl,
    val connection: SQLiteConnection,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val appDestinationsBySectionId = value as ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>
        dao.__fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity_1(connection, appDestinationsBySectionId)
    }
}
