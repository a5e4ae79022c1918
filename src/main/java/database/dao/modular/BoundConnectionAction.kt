/*
 * Kind 0 inserts a ModularItemEntity after casting dao to ModularDaoImpl. Any other kind hands a
 * relation map to FrontendAdDaoImpl.loadAdProviderItems. The roles swap between the paths: for
 * kind 0 the input is the connection, while otherwise the input is the map and the connection is
 * the stored argument.
 */
package database.dao.modular

import ad.frontend.dao.FrontendAdDaoImpl
import ad.frontend.dao.FrontendAdDao
import ads.AdProviderEntity
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.feed.modular.ModularItemEntity

class BoundConnectionAction(
    @JvmField val dao: FrontendAdDao,
    @JvmField val argument: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    // kind selects which of the two bound actions runs
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = input as SQLiteConnection
                (dao as ModularDaoImpl).modularItemInsertionAdapter.insert(connection, argument as ModularItemEntity)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val tmpMap = input as ArrayMap<String, MutableList<AdProviderEntity>>
                (dao as FrontendAdDaoImpl).loadAdProviderItems(argument as SQLiteConnection, tmpMap)
                return Unit
            }
        }
    }
}
