package app.feed.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter
import app.feed.entity.GarretixEntity

class GarretixDao(database: RoomDatabase) : FeedCardDao {

    private val gson = AdProvidersConverter()

    /**
     * Same query and binding as the garretix adapter in MinusOneFeedDaoImpl; the publisher list is written
     * as Gson JSON, so both adapters must stay in step with the reader.
     */
    private val __insertAdapterOfGarretixEntity =
        object : EntityInsertAdapter<GarretixEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `minus_one_garretix` (`id`,`title`,`publisherIconUrls`,`imageUrl`,`index`,`card_id`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: GarretixEntity
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                val _tmp: String =
                    gson.gson().toJson(entity.publisherIconUrls)
                statement.bindText(3, _tmp)
                statement.bindText(4, entity.imageUrl)
                statement.bindLong(5, entity.index.toLong())
                statement.bindText(6, entity.cardId)
            }
        }
}
