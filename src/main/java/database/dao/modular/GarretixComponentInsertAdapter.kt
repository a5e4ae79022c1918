/*
 * Inserts GarretixComponentEntity rows into garretix_components, linking a component id to its
 * garretix_id together with its index.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.garretix.model.GarretixComponentEntity

class GarretixComponentInsertAdapter : EntityInsertAdapter<GarretixComponentEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `garretix_components` (`garretix_component_id`,`garretix_id`,`index`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: GarretixComponentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.garretixId)
        // SQLite binds integers as 64-bit values, so the Int index is widened with toLong; an
        // index of 3 is stored as 3.
        statement.bindLong(3, entity.index.toLong())
    }
}
