/*
 * Hands a map from section id to link-item lists to the dao's link-item relationship fetch on the
 * connection captured at construction; a value of any other type fails the cast.
 */
package app.account.db

import account.model2.AccountLinkItemEntity
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap

class SectionChildMapLoader(
    val dao: AccountDao_Impl,
    val connection: SQLiteConnection,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val childrenBySectionId = value as ArrayMap<String, MutableList<AccountLinkItemEntity>>
        dao.__fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity(connection, childrenBySectionId)
    }
}
