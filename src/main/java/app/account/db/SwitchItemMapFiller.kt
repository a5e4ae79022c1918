package app.account.db

import account.model2.AccountSwitchItemEntity

/**
 * Callback that loadSwitchItems hands to androidx.room.util.recursiveFetchArrayMap. It forwards each map back to loadSwitchItems on
 * this connection.
 */
class SwitchItemMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: androidx.sqlite.SQLiteConnection,
) : (androidx.collection.ArrayMap<String, MutableList<AccountSwitchItemEntity>>) -> Unit {
    override fun invoke(map: androidx.collection.ArrayMap<String, MutableList<AccountSwitchItemEntity>>) {
        dao.loadSwitchItems(connection, map)
    }
}
