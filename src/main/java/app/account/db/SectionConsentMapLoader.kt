/*
 * Passes a map from section id to child AccountSectionEntity lists to the dao's section
 * relationship fetch on the stored connection; any other value type fails the cast.
 */
package app.account.db

import account.model2.AccountSectionEntity
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap

class SectionConsentMapLoader(
    val dao: AccountDao_Impl,
    val connection: SQLiteConnection,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val sections = value as ArrayMap<String, MutableList<AccountSectionEntity>>
        dao.__fetchRelationshipaccountSectionAscomExamplePrivacyAccountAppAccountModelAccountSectionEntity(connection, sections)
    }
}
