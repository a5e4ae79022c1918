/*
 * Inserts one FrontendAdEntity through frontendAdInsertionAdapter of ModularDaoImpl, on the
 * connection given as input, and returns Unit.
 */
package database.dao.modular

import ads.FrontendAdEntity
import androidx.sqlite.SQLiteConnection

class CacheWriteAction(
    @JvmField val dao: ModularDaoImpl,
    @JvmField val entity: FrontendAdEntity,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        dao.frontendAdInsertionAdapter.insert(connection, entity)
        return Unit
    }
}
