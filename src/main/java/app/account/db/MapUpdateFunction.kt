package app.account.db

import relations.RelationMap
import sqlite.SqliteConnection

/**
 * A function that calls fillLinkItemsByNestedId on the account DAO.
 */
class MapUpdateFunction(val dao: AccountDao_Impl, val key: SqliteConnection) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The value must be a RelationMap, or the cast throws ClassCastException.
        val map = value as RelationMap
        dao.fillLinkItemsByNestedId(key, map)
    }
}
