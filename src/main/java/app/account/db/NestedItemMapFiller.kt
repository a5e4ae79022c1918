package app.account.db

import account.model2.AccountNestedItemEntity

/**
 * Callback that loadNestedItems hands to androidx.room.util.recursiveFetchArrayMap. It forwards each map it receives back to
 * loadNestedItems on this connection.
 */
class NestedItemMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: androidx.sqlite.SQLiteConnection,
) : (androidx.collection.ArrayMap<String, MutableList<AccountNestedItemEntity>>) -> Unit {
    override fun invoke(map: androidx.collection.ArrayMap<String, MutableList<AccountNestedItemEntity>>) {
        dao.loadNestedItems(connection, map)
    }
}
