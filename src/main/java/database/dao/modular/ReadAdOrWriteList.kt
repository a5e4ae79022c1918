/*
 * Runs one of two connection tasks, chosen by type. Type 0 finds one frontend_ads row by id, fills
 * its provider list through the dao's fetchAdProviderItems, and returns a FrontendAdEntityWrapper,
 * or null when no row matches. Any other type hands a provider list to an insert adapter and
 * returns whatever that call returns. The meaning of target and argument changes with type, and a
 * cast on a value of the wrong class throws ClassCastException.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import app.garretix.dao.GarretixDao

// type 0 reads a frontend ad with its providers, any other type inserts a list.
class ReadAdOrWriteList(
    val type: Int,
    val target: Any,
    val argument: Any
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            // In this branch target is the ad id and argument the dao, the reverse of the insert
            // branch, where target is the dao.
            val adId = target as String
            val dao = argument as ModularPelvaVelDaoImpl
            val conn = p1 as SQLiteConnection
            val sql = "SELECT * FROM frontend_ads WHERE id = ? LIMIT 1"
            val _stmt = conn.prepare(sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, adId)
                // Column positions are looked up by name once, before stepping, so a missing
                // column fails here before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGarretixComponentId: Int =
                    getColumnIndexOrThrow(_stmt, "garretix_component_id")
                val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
                val _columnIndexOfCurrentAdProviderId: Int =
                    getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
                // Keys are ad ids and each starts with an empty list for fetchAdProviderItems to
                // fill; because of LIMIT 1 the map ends with zero or one key.
                val _collectionAdProviders = ArrayMap<String, MutableList<AdProviderEntity>>()
                // First pass collects the keys so the related providers can be loaded before reading rows.
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionAdProviders.containsKey(_tmpKey)) {
                        _collectionAdProviders.put(_tmpKey, ArrayList<AdProviderEntity>())
                    }
                }
                // Resetting rewinds the statement but keeps the bound id, so the next step reads
                // the same row again once the providers are loaded.
                _stmt.reset()
                // This branch calls fetchAdProviderItems on a ModularPelvaVelDaoImpl, while
                // ReadAdWithProvider calls fetchAdProviderItems on a ModularDaoImpl.
                dao.fetchAdProviderItems(conn, _collectionAdProviders)
                // With no match the first loop adds no key, the fetch gets an empty map, this step
                // returns false, and the result is null.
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
                    // The first pass stored this id as a key, so the lookup finds the list that
                    // went through the fetch; the list stays empty unless the fetch added
                    // providers to it.
                    _tmpProviderCollection = _collectionAdProviders.getValue(_tmp)!!
                    _result = FrontendAdEntityWrapper(_tmpFrontendAd, _tmpProviderCollection)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The finally block closes the statement on both a normal return and an exception.
                _stmt.close()
            }
        }

        else -> {
            // Here p1 is the connection and argument is the list, and the whole list goes to the
            // adapter in a single call.
            val c = p1 as SQLiteConnection
            val items = argument as List<AdProviderEntity>
            (target as GarretixDao).__insertAdapterOfAdProviderEntity.insert(c, items)
        }
    }
}
