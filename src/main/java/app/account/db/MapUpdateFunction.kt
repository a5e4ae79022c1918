/*
 * Adapts the DAO's link-item relationship fetch to a one-argument function: the value must be the
 * map of link-item lists, and the connection comes from the constructor.
 */
package app.account.db

import account.model2.AccountLinkItemEntity
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/**
 * A function that calls fillLinkItemsByNestedId on the account DAO.
 */
class MapUpdateFunction(val dao: AccountDao_Impl, val key: SQLiteConnection) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = value as ArrayMap<String, MutableList<AccountLinkItemEntity>>
        dao.__fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity_1(key, map)
    }
}
