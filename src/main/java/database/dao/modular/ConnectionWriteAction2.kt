package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.content.ContentItemEntity
import app.garretix.dao.GarretixDao
import app.garretix.dao.GarretixTransactionDao

// kind 0 inserts a content item, any other kind loads paragraphs into the given map.
class ConnectionWriteAction2(
    val owner: GarretixTransactionDao,
    val argument: Any,
    val kind: Int
) : Function1<Any, Unit> {
    /**
     * The cast targets depend on kind: kind 0 needs a ModularPelvaVelDaoImpl owner, a
     * connection as p1 and an entity as argument, and other kinds swap which value holds the
     * connection.
     */
    override operator fun invoke(p1: Any) = when (kind) {
        0 -> (owner as ModularPelvaVelDaoImpl).__insertAdapterOfContentItemEntity.insert(
            p1 as SQLiteConnection,
            argument as ContentItemEntity
        )

        else -> (owner as GarretixDao).loadParagraphs(
            argument as SQLiteConnection,
            p1 as ArrayMap<String, app.garretix.model.ParagraphEntity?>
        )
    }
}
