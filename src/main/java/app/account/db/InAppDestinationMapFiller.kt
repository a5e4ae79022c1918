package app.account.db

import account.model2.AccountInAppDestinationItemEntity

/**
 * Callback that loadInAppDestinations hands to androidx.room.util.recursiveFetchArrayMap. It forwards each map back to that method
 * on this connection.
 */
class InAppDestinationMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: androidx.sqlite.SQLiteConnection,
) : (androidx.collection.ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>) -> Unit {
    override fun invoke(map: androidx.collection.ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>) {
        dao.loadInAppDestinations(connection, map)
    }
}
