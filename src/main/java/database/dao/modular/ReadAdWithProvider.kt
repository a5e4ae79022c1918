/*
 * Reads the frontend_ads row whose id equals adId, together with its ad providers, and returns
 * them wrapped, or null when no row matches. The statement is stepped twice. A first pass gathers
 * row ids as keys of a map of empty lists, and ModularDaoImpl.fetchAdProviderItems then fills
 * those lists on the same connection. After a reset, the row is read again and paired with its
 * list.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper

class ReadAdWithProvider(
    val adId: String,
    val dao: ModularDaoImpl
) : Function1<SQLiteConnection, FrontendAdEntityWrapper?> {

    override operator fun invoke(c: SQLiteConnection): FrontendAdEntityWrapper? {
        val sql = "SELECT * FROM frontend_ads WHERE id = ? LIMIT 1"
        val _stmt = c.prepare(sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, adId)
            // Looking up column positions by name fails at once if the result lacks one of these
            // columns.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfGarretixComponentId: Int =
                getColumnIndexOrThrow(_stmt, "garretix_component_id")
            val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
            val _columnIndexOfCurrentAdProviderId: Int =
                getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
            // Because of LIMIT 1 this map ends with at most one key; for example, it holds "ad7"
            // mapped to an empty list before the fetch runs.
            val _collectionAdProviders = ArrayMap<String, MutableList<AdProviderEntity>>()
            // First pass collects the keys so the related providers can be loaded before reading rows.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                if (!_collectionAdProviders.containsKey(_tmpKey)) {
                    _collectionAdProviders.put(_tmpKey, ArrayList<AdProviderEntity>())
                }
            }
            // Rewinding keeps the bound id, so the next step returns the same row the first loop
            // saw.
            _stmt.reset()
            dao.fetchAdProviderItems(c, _collectionAdProviders)
            val _result: FrontendAdEntityWrapper?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpGarretixComponentId: String?
                if (_stmt.isNull(_columnIndexOfGarretixComponentId)) {
                    _tmpGarretixComponentId = null
                } else {
                    _tmpGarretixComponentId = _stmt.getText(_columnIndexOfGarretixComponentId)
                }
                val _tmpContentItemId: String?
                if (_stmt.isNull(_columnIndexOfContentItemId)) {
                    _tmpContentItemId = null
                } else {
                    _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                }
                val _tmpCurrentAdProviderId: String?
                if (_stmt.isNull(_columnIndexOfCurrentAdProviderId)) {
                    _tmpCurrentAdProviderId = null
                } else {
                    _tmpCurrentAdProviderId = _stmt.getText(_columnIndexOfCurrentAdProviderId)
                }
                val _tmpFrontendAd =
                    FrontendAdEntity(
                        _tmpId,
                        _tmpGarretixComponentId,
                        _tmpContentItemId,
                        _tmpCurrentAdProviderId
                    )
                val _tmpProviderCollection: MutableList<AdProviderEntity>
                val _tmp: String = _stmt.getText(_columnIndexOfId)
                // The id read here is a key stored in the first pass, so the lookup finds the list
                // that fetchAdProviderItems was given.
                _tmpProviderCollection = _collectionAdProviders.getValue(_tmp)!!
                _result = FrontendAdEntityWrapper(_tmpFrontendAd, _tmpProviderCollection)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing in finally releases the statement whether the method returns or throws.
            _stmt.close()
        }
    }

}
