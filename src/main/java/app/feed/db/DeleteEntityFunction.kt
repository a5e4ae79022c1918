package app.feed.db

import androidx.sqlite.SQLiteConnection
import app.feed.entity.GarretixEntity

class DeleteEntityFunction(
    val dao: MinusOneFeedDaoImpl,
    val entity: GarretixEntity,
) : kotlin.jvm.functions.Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        // Despite the class name, this inserts the garretix rather than deleting it.
        dao.garretixInsertAdapter.insert(_connection, entity)
    }
}
