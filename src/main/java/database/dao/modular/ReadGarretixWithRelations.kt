/*
 * Reads the smarticles rows that match a garretix id and loads two related collections through
 * ModularDaoImpl before building the result. Keys are gathered in a first pass.
 * fetchGarretixArticles and fetchGarretixComponents then fill the two maps on the same connection.
 * After a reset, the first row is read again and joined with both lists by its garretix_id. The
 * statement is closed in a finally block on every path.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.garretix.model.GarretixArticleInfoEntity
import app.garretix.model.GarretixComponentEntityWrapper
import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper

/**
 * Loads one garretix by id with its article list and component list, or returns null when no row
 * matches.
 */
class ReadGarretixWithRelations(
    val garretixId: String,
    val dao: ModularDaoImpl
) : Function1<SQLiteConnection, GarretixEntityWrapper?> {

    override operator fun invoke(c: SQLiteConnection): GarretixEntityWrapper? {
        // The query has no LIMIT, so the first pass visits every matching row, but only the first
        // row read after the reset becomes the result.
        val sql = "SELECT * FROM smarticles WHERE garretix_id = ?"
        val _stmt = c.prepare(sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, garretixId)
            // All eight column positions are resolved before stepping, so a missing column fails
            // here before any row is read.
            val _columnIndexOfGarretixId: Int = getColumnIndexOrThrow(_stmt, "garretix_id")
            val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
            val _columnIndexOfSummarizedLabel: Int = getColumnIndexOrThrow(_stmt, "summarized_label")
            val _columnIndexOfCoverageLabel: Int = getColumnIndexOrThrow(_stmt, "coverage_label")
            val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
            val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
            // Both maps are keyed by garretix_id and start with empty lists. The containsKey
            // checks keep one entry per key, so two matching rows with id "g1" still leave a
            // single "g1" entry in each map.
            val _collectionArticles = ArrayMap<String, MutableList<GarretixArticleInfoEntity>>()
            val _collectionGarretixComponents =
                ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>()
            // First pass collects the keys so both relations can be loaded before reading rows.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfGarretixId)
                if (!_collectionArticles.containsKey(_tmpKey)) {
                    _collectionArticles.put(_tmpKey, ArrayList<GarretixArticleInfoEntity>())
                }
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfGarretixId)
                if (!_collectionGarretixComponents.containsKey(_tmpKey_1)) {
                    _collectionGarretixComponents.put(
                        _tmpKey_1,
                        ArrayList<GarretixComponentEntityWrapper>()
                    )
                }
            }
            // Resetting rewinds to the first row and keeps the bound garretixId for the second
            // read.
            _stmt.reset()
            // Both fetches must run before the row is read, because the wrapper receives the lists
            // they fill.
            dao.fetchGarretixArticles(c, _collectionArticles)
            dao.fetchGarretixComponents(c, _collectionGarretixComponents)
            val _result: GarretixEntityWrapper?
            if (_stmt.step()) {
                val _tmpGarretixId: String
                _tmpGarretixId = _stmt.getText(_columnIndexOfGarretixId)
                val _tmpContentItemId: String?
                if (_stmt.isNull(_columnIndexOfContentItemId)) {
                    _tmpContentItemId = null
                } else {
                    _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                }
                // Only content_item_id is treated as nullable; the other text columns go straight
                // into non-null fields of GarretixEntity.
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpImageUrl: String
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                val _tmpSummarizedLabel: String
                _tmpSummarizedLabel = _stmt.getText(_columnIndexOfSummarizedLabel)
                val _tmpCoverageLabel: String
                _tmpCoverageLabel = _stmt.getText(_columnIndexOfCoverageLabel)
                val _tmpCategoryName: String
                _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
                val _tmpProvider: String
                _tmpProvider = _stmt.getText(_columnIndexOfProvider)
                val _tmpGarretix =
                    GarretixEntity(
                        _tmpGarretixId,
                        _tmpContentItemId,
                        _tmpTitle,
                        _tmpImageUrl,
                        _tmpSummarizedLabel,
                        _tmpCoverageLabel,
                        _tmpCategoryName,
                        _tmpProvider
                    )
                val _tmpArticlesCollection: MutableList<GarretixArticleInfoEntity>
                // Both lookups use this row's garretix_id, which the first pass added as a key, so
                // each finds the list passed to its fetch.
                val _tmp: String = _stmt.getText(_columnIndexOfGarretixId)
                _tmpArticlesCollection = _collectionArticles.getValue(_tmp)!!
                val _tmpGarretixComponentsCollection: MutableList<GarretixComponentEntityWrapper>
                val _tmp_1: String = _stmt.getText(_columnIndexOfGarretixId)
                _tmpGarretixComponentsCollection = _collectionGarretixComponents.getValue(_tmp_1)!!
                _result = GarretixEntityWrapper(
                    _tmpGarretix, _tmpArticlesCollection,
                    _tmpGarretixComponentsCollection
                )
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
