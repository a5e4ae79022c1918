/*
 * Data access for feed cards, their articles and their garretix rows, with each public method
 * running its SQL inside performSuspending. Reads use read-only transactions and writes use write
 * transactions. Inserts go through three EntityInsertAdapter objects that bind entity fields to
 * INSERT OR REPLACE statements. getFeedCards reads every card row, then fills each card's article
 * and garretix lists through the two load methods, which batch card ids into IN queries. The
 * garretix publisher list is stored as Gson JSON, so the insert adapter and loadSmarticlesByCardId
 * must use the same format.
 */
package app.feed.db

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter
import app.database.schema.PublisherEntityListType
import app.feed.entity.MinusOneArticleEntity as ArticleEntity
import app.feed.entity.MinusOneFeedCard
import app.feed.entity.MinusOneFeedCardEntity as FeedCardEntity
import app.feed.entity.SectionType as FeedCardType
import app.feed.entity.MinusOneGarretixEntity as GarretixEntity
import app.feed.entity.GarretixPublisherEntity

class MinusOneFeedDaoImpl(private val database: RoomDatabase) : MinusOneFeedDao {

    /**
     * The garretix adapter writes publisherIconUrls with this converter's gson, and
     * loadSmarticlesByCardId reads it back with the same gson, so both sides must agree on the
     * format.
     */
    val gson = AdProvidersConverter()

    /**
     * Binds the eight article columns in the order the query lists them; a row that clashes on a
     * unique key replaces the old row instead of being rejected.
     */
    private val __insertAdapterOfArticleEntity =
        object : EntityInsertAdapter<ArticleEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `minus_one_article` (`id`,`title`,`publisherName`,`publisherIconUrl`,`articleUrl`,`imageUrl`,`index`,`card_id`) VALUES (?,?,?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: ArticleEntity
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                statement.bindText(3, entity.publisherName)
                statement.bindText(4, entity.publisherIconUrl)
                statement.bindText(5, entity.articleUrl)
                statement.bindText(6, entity.imageUrl)
                // index is an Int stored through bindLong, and loadArticlesByCardId narrows it
                // back with toInt.
                statement.bindLong(7, entity.index.toLong())
                statement.bindText(8, entity.cardId)
            }
        }
    /**
     * A card row holds only its entity id, position and type; article and garretix rows point back
     * to a card through their card_id.
     */
    private val __insertAdapterOfFeedCardEntity =
        object : EntityInsertAdapter<FeedCardEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `minus_one_feed_card` (`entity_id`,`index`,`type`) VALUES (?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: FeedCardEntity
            ) {
                statement.bindText(1, entity.entityId)
                statement.bindLong(2, entity.index.toLong())
                // The type is stored as the enum's name. getFeedCards maps these exact strings
                // back and throws on any other, so a new enum value needs both mappings changed.
                val _tmp: String = when (entity.type) {
                    FeedCardType.HEADER -> "HEADER"
                    FeedCardType.GROUP -> "GROUP"
                }
                statement.bindText(3, _tmp)
            }
        }
    /**
     * publisherIconUrls is a list, so it is stored in one JSON text column rather than in separate
     * rows.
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
                // A list of two publishers, for example, becomes one JSON array string, which
                // loadSmarticlesByCardId parses back with PublisherEntityListType.
                val _tmp: String =
                    gson.gson.toJson(entity.publisherIconUrls)
                statement.bindText(3, _tmp)
                statement.bindText(4, entity.imageUrl)
                statement.bindLong(5, entity.index.toLong())
                statement.bindText(6, entity.cardId)
            }
        }

    /**
     * Each insertCard overload runs in its own write transaction (read-only false, transaction
     * true), so a single row is committed or rolled back on its own.
     */
    override suspend fun insertCard(garretix: GarretixEntity) = performSuspending(
        database,
        false, true
    ) {
        __insertAdapterOfGarretixEntity.insert(it, garretix)
    }

    override suspend fun insertCard(article: ArticleEntity): Unit =
        performSuspending(
            database, false,
            true
        ) { _connection ->
            __insertAdapterOfArticleEntity.insert(_connection, article)
        }

    override suspend fun insertCard(card: FeedCardEntity): Unit =
        performSuspending(database, false, true) { _connection ->
            __insertAdapterOfFeedCardEntity.insert(_connection, card)
        }

    /**
     * DeleteFeedCardsFunction runs on the same connection, so it joins this write transaction; the
     * trailing Unit sets the block's result.
     */
    override suspend fun deleteAllFeedCards(): Unit =
        performSuspending(database, false, true) { _connection ->
            DeleteFeedCardsFunction().invoke(_connection)
            Unit
        }

    /**
     * Deletes every row of minus_one_garretix; card and article rows are not touched.
     */
    override suspend fun deleteAll(): Unit = performSuspending(
        database,
        false, true
    ) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(
            "DELETE FROM minus_one_garretix"
        )
        // A DELETE returns no rows, so a single step runs it; finally closes the statement even if
        // the step throws.
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Calls ArticleResetFunction with argument 0 inside a write transaction.
     */
    override suspend fun deleteAll2(): Unit = performSuspending(
        database, false,
        true
    ) { _connection ->
        ArticleResetFunction(0).invoke(_connection)
    }

    /**
     * Reads every card with its articles and smarticles (one read transaction): the same body as
     * kind 0 of the listed ReadFeedCardsFunction, whose other kinds do not compile yet.
     */
    override suspend fun getFeedCards(): List<MinusOneFeedCard> = performSuspending(
        database, true,
        true
    ) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * from minus_one_feed_card")
        // The statement is walked twice. The first pass only gathers card ids, then the relations
        // are loaded, then the second pass builds the result.
        try {
            val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
            val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            // Each map gets one empty list per card id. The load methods fill these lists in
            // place, and getValue below relies on every key being present.
            val _collectionArticles: ArrayMap<String, MutableList<ArticleEntity>> = ArrayMap()
            val _collectionSmarticles: ArrayMap<String, MutableList<GarretixEntity>> = ArrayMap()
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_columnIndexOfEntityId)
                // The containsKey guard keeps one list per id, so two card rows with the same
                // entity id share the same lists.
                if (!_collectionArticles.containsKey(_key)) _collectionArticles.put(_key, ArrayList())
                if (!_collectionSmarticles.containsKey(_key)) _collectionSmarticles.put(_key, ArrayList())
            }
            // reset rewinds the query so the second loop sees the same rows again from the start.
            _stmt.reset()
            // Both loads run on this connection inside the same read transaction as the card
            // query.
            loadArticlesByCardId(_connection, _collectionArticles)
            loadSmarticlesByCardId(_connection, _collectionSmarticles)
            val _result: MutableList<MinusOneFeedCard> = ArrayList()
            while (_stmt.step()) {
                val _tmp: String = _stmt.getText(_columnIndexOfType)
                // Reverses the string mapping of the feed card insert adapter; an unknown stored
                // type stops the whole read with IllegalArgumentException.
                val _tmpType: FeedCardType = when (_tmp) {
                    "GROUP" -> FeedCardType.GROUP
                    "HEADER" -> FeedCardType.HEADER
                    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
                }
                val _key: String = _stmt.getText(_columnIndexOfEntityId)
                // getValue cannot miss here, because the first pass put every entity id into both
                // maps.
                _result.add(
                    MinusOneFeedCard(
                        groupItem = FeedCardEntity(_key, _stmt.getLong(_columnIndexOfIndex).toInt(), _tmpType),
                        articles = _collectionArticles.getValue(_key),
                        smarticles = _collectionSmarticles.getValue(_key),
                    )
                )
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * The three calls run in one write transaction, so they commit together, or nothing is
     * committed if one of them throws.
     */
    override suspend fun clearAll() = performSuspending(
        database, false,
        true
    ) {
        DeleteFeedCardsFunction().invoke(it)
        ArticleResetFunction(0).invoke(it)
        DeleteSmarticlesFunction(0).invoke(it)
        Unit
    }

    /**
     * Fills each card's article list with minus_one_article rows whose card_id is among the map's
     * keys; the lists change in place and nothing is returned.
     */
    fun loadArticlesByCardId(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<ArticleEntity>>
    ) {
        // With no card ids there is nothing to query.
        if (_map.isEmpty()) {
            return
        }
        // SQLite's default limit is 999 bound parameters, so a larger map goes to
        // recursiveFetchArrayMap, which calls this method again on smaller maps; 2,500 ids, for
        // example, run as queries of 999, 999 and 502.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map, java.lang.Boolean.TRUE
            ) {
                loadArticlesByCardId(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder(
            "SELECT `id`,`title`,`publisherName`,`publisherIconUrl`,`articleUrl`,`imageUrl`,`index`,`card_id` FROM `minus_one_article` WHERE `card_id` IN ("
        )
        val _inputSize: Int = _map.size
        // Adds one placeholder per card id, so three ids give IN (?,?,?), matching the bind loop
        // below.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(
            _sql
        )
        // SQLite parameters start at 1; keys bind in the map's iteration order, which does not
        // matter inside an IN list.
        var _argIndex = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                getColumnIndex(_stmt, "card_id")
            // If card_id is missing from the result columns, no row can be matched to a card, so
            // the method returns and the lists stay empty.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed positions follow the column order of the SELECT built above; changing
            // that column list means renumbering them.
            val _columnIndexOfId = 0
            val _columnIndexOfTitle = 1
            val _columnIndexOfPublisherName = 2
            val _columnIndexOfPublisherIconUrl =
                3
            val _columnIndexOfArticleUrl = 4
            val _columnIndexOfImageUrl = 5
            val _columnIndexOfIndex = 6
            val _columnIndexOfCardId = 7
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // Each row is added to its card's list, so a card with no matching rows keeps its
                // empty list.
                val _tmpRelation: MutableList<ArticleEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ArticleEntity
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String =
                        _stmt.getText(_columnIndexOfTitle)
                    val _tmpPublisherName: String =
                        _stmt.getText(_columnIndexOfPublisherName)
                    val _tmpPublisherIconUrl: String =
                        _stmt.getText(_columnIndexOfPublisherIconUrl)
                    val _tmpArticleUrl: String =
                        _stmt.getText(_columnIndexOfArticleUrl)
                    val _tmpImageUrl: String =
                        _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpIndex: Int = _stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmpCardId: String =
                        _stmt.getText(_columnIndexOfCardId)
                    // The constructor takes index first, unlike the column order, so the arguments
                    // are passed by position in that order.
                    _item_1 = ArticleEntity(
                        _tmpIndex,
                        _tmpId,
                        _tmpTitle,
                        _tmpPublisherName,
                        _tmpPublisherIconUrl,
                        _tmpArticleUrl,
                        _tmpImageUrl,
                        _tmpCardId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Follows the same batching and fill-in-place steps as loadArticlesByCardId, for
     * minus_one_garretix rows keyed by card_id.
     */
    fun loadSmarticlesByCardId(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<GarretixEntity>>
    ) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map, java.lang.Boolean.TRUE
            ) {
                loadSmarticlesByCardId(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder(
            "SELECT `id`,`title`,`publisherIconUrls`,`imageUrl`,`index`,`card_id` FROM `minus_one_garretix` WHERE `card_id` IN ("
        )
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(
            _sql
        )
        var _argIndex = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                getColumnIndex(_stmt, "card_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // These positions follow the six columns of the SELECT above.
            val _columnIndexOfId = 0
            val _columnIndexOfTitle = 1
            val _columnIndexOfPublisherIconUrls =
                2
            val _columnIndexOfImageUrl = 3
            val _columnIndexOfIndex = 4
            val _columnIndexOfCardId = 5
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<GarretixEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: GarretixEntity
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String =
                        _stmt.getText(_columnIndexOfTitle)
                    // The JSON array written by the garretix insert adapter is parsed back into a
                    // publisher list with the PublisherEntityListType type token.
                    val _tmpPublisherIconUrls: List<GarretixPublisherEntity> =
                        gson.gson.fromJson(
                            _stmt.getText(_columnIndexOfPublisherIconUrls),
                            PublisherEntityListType().getType()
                        )
                    val _tmpImageUrl: String =
                        _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpIndex: Int = _stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmpCardId: String =
                        _stmt.getText(_columnIndexOfCardId)
                    _item_1 = GarretixEntity(
                        _tmpId, _tmpTitle,
                        _tmpPublisherIconUrls, _tmpImageUrl, _tmpIndex, _tmpCardId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
