/*
 * A Room connection callback whose mode is chosen by $kind. Kind 0 inserts a list of entry point
 * items through EntryPointDaoImpl's insert adapter and returns Unit. Any other kind reads
 * smarticles rows by garretix id and collects their ids as keys of two relation maps.
 * ModularPelvaVelDaoImpl then fills the article info and component lists. The first row is wrapped
 * with those lists, and null is returned when nothing matches. The three constructor fields change
 * meaning with the kind, as the casts show.
 */
package app.entrypoint.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import database.dao.modular.ModularPelvaVelDaoImpl
import app.garretix.model.GarretixArticleInfoEntity
import app.garretix.model.GarretixComponentEntityWrapper
import app.garretix.model.GarretixEntityWrapper
import app.garretix.model.GarretixEntity
import entrypoint.EntryPointItemEntity

// Kind 0 inserts entry point items; any other kind loads a garretix by id.
internal class GarretixQueryBlock(
    private val `$kind`: Int,
    private val `this$0`: Any,
    private val `$sessionId`: Any
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (`$kind`) {
            0 -> {
                (`this$0` as EntryPointDaoImpl).itemInsertAdapter.insert(connection, `$sessionId` as List<EntryPointItemEntity>)
                return Unit
            }
            else -> {
                // Here the first argument is the garretix id and the third is the DAO used for
                // relation loading.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM smarticles WHERE garretix_id = ?")
                try {
                    var _argIndex: Int = 1
                    // The id is the single parameter; in this mode this$0 must be a String, or the
                    // cast throws ClassCastException.
                    _stmt.bindText(_argIndex, `this$0` as String)
                    val _columnIndexOfGarretixId: Int = getColumnIndexOrThrow(_stmt, "garretix_id")
                    val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                    val _columnIndexOfSummarizedLabel: Int = getColumnIndexOrThrow(_stmt, "summarized_label")
                    val _columnIndexOfCoverageLabel: Int = getColumnIndexOrThrow(_stmt, "coverage_label")
                    val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
                    val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
                    val _collectionArticleInfo: ArrayMap<String, MutableList<GarretixArticleInfoEntity>> = ArrayMap<String, MutableList<GarretixArticleInfoEntity>>()
                    val _collectionComponents: ArrayMap<String, MutableList<GarretixComponentEntityWrapper>> = ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>()
                    // Both maps get one empty list per distinct garretix id, so the fetch calls
                    // know which ids to load and every id has a list even without related rows.
                    while (_stmt.step()) {
                        val _key: String = _stmt.getText(_columnIndexOfGarretixId)
                        if (!_collectionArticleInfo.containsKey(_key)) {
                            _collectionArticleInfo.put(_key, ArrayList<GarretixArticleInfoEntity>())
                        }
                        val _key_1: String = _stmt.getText(_columnIndexOfGarretixId)
                        if (!_collectionComponents.containsKey(_key_1)) {
                            _collectionComponents.put(_key_1, ArrayList<GarretixComponentEntityWrapper>())
                        }
                    }
                    // Rewinds so the first row can be read again after the key scan.
                    _stmt.reset()
                    (`$sessionId` as ModularPelvaVelDaoImpl).fetchGarretixArticles(connection, _collectionArticleInfo)
                    // This relies on the smart cast from the line above. Both fetches must run
                    // before the row is read, so the lists are already filled.
                    `$sessionId`.fetchGarretixComponents(connection, _collectionComponents)
                    val _result: GarretixEntityWrapper?
                    if (_stmt.step()) {
                        val _tmpGarretixId: String = _stmt.getText(_columnIndexOfGarretixId)
                        val _tmpContentItemId: String?
                        if (_stmt.isNull(_columnIndexOfContentItemId)) {
                            _tmpContentItemId = null
                        } else {
                            _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                        }
                        val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
                        val _tmpImageUrl: String = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpSummarizedLabel: String = _stmt.getText(_columnIndexOfSummarizedLabel)
                        val _tmpCoverageLabel: String = _stmt.getText(_columnIndexOfCoverageLabel)
                        val _tmpCategoryName: String = _stmt.getText(_columnIndexOfCategoryName)
                        val _tmpProvider: String = _stmt.getText(_columnIndexOfProvider)
                        val _tmpGarretix: GarretixEntity = GarretixEntity(_tmpGarretixId,_tmpContentItemId,_tmpTitle,_tmpImageUrl,_tmpSummarizedLabel,_tmpCoverageLabel,_tmpCategoryName,_tmpProvider)
                        // getValue throws NoSuchElementException on a missing key. The scan put
                        // every row's id into both maps, so this finds a list.
                        val _tmpArticleInfoCollection: MutableList<GarretixArticleInfoEntity> = _collectionArticleInfo.getValue(_stmt.getText(_columnIndexOfGarretixId))
                        val _tmpComponentsCollection: MutableList<GarretixComponentEntityWrapper> = _collectionComponents.getValue(_stmt.getText(_columnIndexOfGarretixId))
                        _result = GarretixEntityWrapper(_tmpGarretix,_tmpArticleInfoCollection,_tmpComponentsCollection)
                    } else {
                        _result = null
                    }
                    // Only the first matching row is wrapped; any further rows are ignored.
                    return _result
                } finally {
                    // Closing in finally frees the statement on every path, including when a fetch
                    // or getValue throws.
                    _stmt.close()
                }
            }
        }
    }
}
