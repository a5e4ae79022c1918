/*
 * Inserts one ContentGroupEntity through contentGroupInsertionAdapter of ModularDaoImpl, on the
 * SQLiteConnection passed as input, then returns Unit.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.feed.modular.ContentGroupEntity

class ProviderCacheWrite(
    @JvmField val dao: ModularDaoImpl,
    @JvmField val entity: ContentGroupEntity,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        dao.contentGroupInsertionAdapter.insert(connection, entity)
        return Unit
    }
}
