/*
 * Forwards a map of ad ids to provider lists to ModularDaoImpl.fetchAdProviderItems on each call,
 * using the connection held since construction.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import ads.AdProviderEntity

class LoadAdProviderRelationAction(
    val dao: ModularDaoImpl,
    val connection: SQLiteConnection
) : Function1<ArrayMap<String, MutableList<AdProviderEntity>>, Unit> {

    override operator fun invoke(p1: ArrayMap<String, MutableList<AdProviderEntity>>) {
        dao.fetchAdProviderItems(connection, p1)
    }

}
