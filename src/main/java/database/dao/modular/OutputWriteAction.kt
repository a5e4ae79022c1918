/*
 * Inserts one ContentItemEntity through contentItemInsertionAdapter of ModularDaoImpl, on the
 * connection passed as input, and returns Unit.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.content.ContentItemEntity

class OutputWriteAction(
    @JvmField val dao: ModularDaoImpl,
    @JvmField val entity: ContentItemEntity,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        dao.contentItemInsertionAdapter.insert(connection, entity)
        return Unit
    }
}
