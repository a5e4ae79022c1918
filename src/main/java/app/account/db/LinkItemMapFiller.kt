package app.account.db

import account.model2.AccountLinkItemEntity

/**
 * Callback for androidx.room.util.recursiveFetchArrayMap that forwards each map back to loadLinkItems on this connection.
 */
class LinkItemMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: androidx.sqlite.SQLiteConnection,
) : (androidx.collection.ArrayMap<String, MutableList<AccountLinkItemEntity>>) -> Unit {
    override fun invoke(map: androidx.collection.ArrayMap<String, MutableList<AccountLinkItemEntity>>) {
        dao.loadLinkItems(connection, map)
    }
}
