/*
 * Holds four unrelated bodies chosen by `kind`. Kind 0 reads every feed card row, loads the
 * articles and garretix entities for each card through the DAO, and returns MinusOneFeedCard
 * values; kind 1 writes a Boolean into a MutableState; kind 2 checks an XML prefix against a
 * namespace context; any other kind copies a ReadViewState with a new read configuration. Kind 0
 * walks one statement twice, with the relation loaders running between the passes.
 */
package app.feed.db

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.feed.entity.MinusOneArticleEntity as ArticleEntity
import app.feed.entity.MinusOneFeedCard
import app.feed.entity.MinusOneFeedCardEntity as FeedCardEntity
import app.feed.entity.SectionType
import app.feed.entity.MinusOneGarretixEntity as GarretixEntity
import app.models.ReadConfigurationModel
import app.read.viewmodel.ReadViewState
import app.result3.DomainResult
import org.orbitmvi.orbit.syntax.IntentContext
import nl.adaptivity.xmlutil.SimpleNamespaceContext

// `kind` selects which body runs.
@OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)
class ReadFeedCardsFunction(
    val owner: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            val _connection = p0 as SQLiteConnection
            val dao = owner as MinusOneFeedDaoImpl
            val _sql: String = "SELECT * from minus_one_feed_card"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                // Both maps are keyed by entity_id; each key starts with an empty list that the
                // DAO loaders fill.
                val _collectionArticles:
                    ArrayMap<String, MutableList<ArticleEntity>> = ArrayMap()
                val _collectionSmarticles:
                    ArrayMap<String, MutableList<GarretixEntity>> = ArrayMap()
                // The first pass only gathers keys; a duplicate entity_id keeps its single list,
                // so rows sharing an id later get the same lists.
                while (_stmt.step()) {
                    val _tmpArticlesKey: String = _stmt.getText(_columnIndexOfEntityId)
                    if (!_collectionArticles.containsKey(_tmpArticlesKey)) {
                        _collectionArticles.put(_tmpArticlesKey, ArrayList())
                    }
                    val _tmpSmarticlesKey: String = _stmt.getText(_columnIndexOfEntityId)
                    if (!_collectionSmarticles.containsKey(_tmpSmarticlesKey)) {
                        _collectionSmarticles.put(_tmpSmarticlesKey, ArrayList())
                    }
                }
                // Rewinds the statement so the second pass sees the rows again from the first.
                _stmt.reset()
                // Loading must finish before the second pass, which reads the filled lists.
                dao.loadArticlesByCardId(_connection, _collectionArticles)
                dao.loadSmarticlesByCardId(_connection, _collectionSmarticles)
                val _result: MutableList<MinusOneFeedCard> = ArrayList<MinusOneFeedCard>()
                while (_stmt.step()) {
                    val _group: FeedCardEntity
                    val _tmpEntityId: String
                    _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
                    val _tmpIndex: Int
                    // The index column is read as a Long and truncated to Int.
                    _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmpType: SectionType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfType)
                    // Any stored type other than GROUP or HEADER aborts the whole read with an
                    // exception.
                    _tmpType = when (_tmp) {
                        "GROUP" -> SectionType.GROUP
                        "HEADER" -> SectionType.HEADER
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: $_tmp",
                        )
                    }
                    _group = FeedCardEntity(
                        entityId = _tmpEntityId,
                        index = _tmpIndex,
                        type = _tmpType,
                    )
                    val _tmpArticlesCollection: List<ArticleEntity>
                    // getValue cannot miss because the first pass added every entity_id; for rows
                    // a and b the maps hold keys a and b, so each card gets its list, still empty
                    // if the loader added nothing.
                    _tmpArticlesCollection = _collectionArticles.getValue(_stmt.getText(_columnIndexOfEntityId))
                    val _tmpSmarticlesCollection: List<GarretixEntity>
                    _tmpSmarticlesCollection = _collectionSmarticles.getValue(_stmt.getText(_columnIndexOfEntityId))
                    _result.add(
                        MinusOneFeedCard(
                            groupItem = _group,
                            articles = _tmpArticlesCollection,
                            smarticles = _tmpSmarticlesCollection,
                        ),
                    )
                }
                _result
            } finally {
                // Closing in finally releases the statement on success and on any thrown
                // conversion error.
                _stmt.close()
            }
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            (owner as MutableState<Boolean>).value = p0 as Boolean
            Unit
        }

        2 -> {
            // True when the prefix is not bound to a namespace.
            val prefix = p0 as String
            val _this = owner as SimpleNamespaceContext
            // Half the buffer size is used as the number of prefix positions scanned.
            val _pOffset: Int = _this.buffer.size / 2
            var _it: Int? = null
            var _i: Int = 0
            // The loop does not stop at a match, so the last position whose prefix equals the
            // argument wins.
            while (_i < _pOffset) {
                if (prefix == _this.getPrefix(_i)) {
                    _it = _i
                }
                _i = _i + 1
            }
            // With no match the result is true; with a match it is true only if that position's
            // URI is null.
            _it?.let {
                _this.getNamespaceURI(it)
            } == null
        }

        else -> (
            (p0 as IntentContext<*>).state as ReadViewState
            ).copy(
            readConfiguration = (owner as DomainResult.Success.Value<*>).value as ReadConfigurationModel,
        )
    }
}
