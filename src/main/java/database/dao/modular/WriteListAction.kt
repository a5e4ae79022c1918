package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.garretix.model.GarretixArticleInfoEntity

class WriteListAction(
    val owner: ModularDaoImpl,
    val items: List<GarretixArticleInfoEntity?>?
) : Function1<SQLiteConnection, Unit> {
    /**
     * The list and its elements may be null; their handling is left to insert.
     */
    override operator fun invoke(connection: SQLiteConnection) {
        owner.garretixArticleInsertionAdapter.insert(connection, items)
    }
}
