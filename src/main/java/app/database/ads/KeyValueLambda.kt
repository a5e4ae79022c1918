/*
 * Looks up one frontend_ads row by current_ad_provider_id and wraps it together with its ad
 * provider list, working on the SQLiteConnection it is given. The statement is stepped in two
 * passes. The first pass puts the row's id into an ArrayMap as a key with an empty list. After
 * reset, the map goes to FrontendAdDaoImpl.loadAdProviderItems on the same connection. The second
 * pass builds a FrontendAdEntity and pairs it with the list stored under its id. No match gives
 * null.
 */
package app.database.ads

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ad.frontend.dao.FrontendAdDaoImpl
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import ads.AdProviderEntity as FrontendAdProviderEntity

class KeyValueLambda(
    private val adProviderId: String,
    private val dao: FrontendAdDaoImpl,
) : Function1<SQLiteConnection, FrontendAdEntityWrapper?> {
    override fun invoke(p1: SQLiteConnection): FrontendAdEntityWrapper? {
        val `_stmt`: SQLiteStatement = p1.prepare("SELECT * FROM frontend_ads WHERE current_ad_provider_id = ? LIMIT 1")
        try {
            var _argIndex: Int = 1
            // The value is bound once; reset() later rewinds the statement but keeps this binding,
            // so the second pass sees the same row.
            `_stmt`.bindText(_argIndex, adProviderId)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(`_stmt`, "id")
            val _columnIndexOfGarretixComponentId: Int = getColumnIndexOrThrow(`_stmt`, "garretix_component_id")
            val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(`_stmt`, "content_item_id")
            val _columnIndexOfCurrentAdProviderId: Int = getColumnIndexOrThrow(`_stmt`, "current_ad_provider_id")
            val _collectionAdProviders: ArrayMap<String, MutableList<FrontendAdProviderEntity>> =
                ArrayMap<String, MutableList<FrontendAdProviderEntity>>()
            // First pass collects the ids whose ad providers are loaded before the row is read again
            while (`_stmt`.step()) {
                val _tmpKey: String
                _tmpKey = `_stmt`.getText(_columnIndexOfId)
                // LIMIT 1 allows at most one key, but the check keeps any existing list if the
                // same id were seen twice.
                if (!_collectionAdProviders.containsKey(_tmpKey)) {
                    _collectionAdProviders.put(_tmpKey, mutableListOf<FrontendAdProviderEntity>())
                }
            }
            `_stmt`.reset()
            dao.loadAdProviderItems(p1, _collectionAdProviders)
            val _result: FrontendAdEntityWrapper?
            if (`_stmt`.step()) {
                val _tmpId: String
                _tmpId = `_stmt`.getText(_columnIndexOfId)
                val _tmpGarretixComponentId: String?
                if (`_stmt`.isNull(_columnIndexOfGarretixComponentId)) {
                    _tmpGarretixComponentId = null
                } else {
                    _tmpGarretixComponentId = `_stmt`.getText(_columnIndexOfGarretixComponentId)
                }
                val _tmpContentItemId: String?
                if (`_stmt`.isNull(_columnIndexOfContentItemId)) {
                    _tmpContentItemId = null
                } else {
                    _tmpContentItemId = `_stmt`.getText(_columnIndexOfContentItemId)
                }
                val _tmpCurrentAdProviderId: String?
                if (`_stmt`.isNull(_columnIndexOfCurrentAdProviderId)) {
                    _tmpCurrentAdProviderId = null
                } else {
                    _tmpCurrentAdProviderId = `_stmt`.getText(_columnIndexOfCurrentAdProviderId)
                }
                val _tmpFrontendAd: FrontendAdEntity =
                    FrontendAdEntity(_tmpId, _tmpGarretixComponentId, _tmpContentItemId,
                        _tmpCurrentAdProviderId)
                val _tmpAdProvidersCollection: List<FrontendAdProviderEntity>
                val _key_1: String
                _key_1 = `_stmt`.getText(_columnIndexOfId)
                // getValue throws if the key is absent. The first pass put this id into the map,
                // so it is found unless loadAdProviderItems removes it.
                _tmpAdProvidersCollection = _collectionAdProviders.getValue(_key_1)
                _result = FrontendAdEntityWrapper(_tmpFrontendAd, _tmpAdProvidersCollection)
            } else {
                _result = null
            }
            return _result
        }
         finally {
            `_stmt`.close()
        }
    }
}
