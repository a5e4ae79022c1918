/*
 * Holds two callables used against a SQLite connection. The first casts its argument to a map from
 * id to sponsored-entity lists and passes it to ModularPelvaVelDaoImpl.fetchSponsoredItems. The
 * second reads at most one frontend_ads row by id and pairs it with its ad providers, making two
 * passes over one prepared statement. In the first pass it collects the matched ids as map keys,
 * the DAO then loads providers for those keys, and after a reset the second pass builds the entity
 * from the first row. The statement is closed in finally on every path.
 */
package database.dao.modular

import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import ad.frontend.dao.FrontendAdDaoImpl

/**
 * Relation loader that fills the given map through [ModularPelvaVelDaoImpl.fetchSponsoredItems].
 */
class PelvaVelSponsoredItemsLoader(
    private val adsDaoImpl: ModularPelvaVelDaoImpl,
    private val connection: SQLiteConnection
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val map = p1 as ArrayMap<String, MutableList<app.sponsored.SponsoredEntity>>
        adsDaoImpl.fetchSponsoredItems(connection, map)
    }
}

/**
 * Reads the frontend ad with the given id together with its ad providers, or null.
 */
class FrontendAdsByIdQuery(
    private val adId: String,
    private val frontendAdDao: FrontendAdDaoImpl
) : (Any?) -> FrontendAdEntityWrapper? {

    override fun invoke(p1: Any?): FrontendAdEntityWrapper? {
        val _connection = p1 as SQLiteConnection
        val _stmt = _connection.prepare("SELECT * FROM frontend_ads WHERE id = ? LIMIT 1")
        try {
            _stmt.bindText(1, adId)
            val idIndex = getColumnIndexOrThrow(_stmt, "id")
            val garretixComponentIdIndex = getColumnIndexOrThrow(_stmt, "garretix_component_id")
            val contentItemIdIndex = getColumnIndexOrThrow(_stmt, "content_item_id")
            val currentAdProviderIdIndex = getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
            // Collect the ids of all matching rows first so their ad providers load in one pass.
            val adProvidersById = ArrayMap<String, MutableList<AdProviderEntity>>()
            while (_stmt.step()) {
                val key = _stmt.getText(idIndex)
                if (!adProvidersById.containsKey(key)) {
                    adProvidersById.put(key, ArrayList())
                }
            }
            // Rewinding lets the next step start again at the first row; under SQLite reset
            // semantics the id bound earlier stays bound.
            _stmt.reset()
            // This call runs only after the first pass, so every id the query returned is already
            // a key, each with an empty list.
            frontendAdDao.loadAdProviderItems(_connection, adProvidersById)
            // Only the first row becomes a result; when no row matches, the method returns null.
            return if (_stmt.step()) {
                val id = _stmt.getText(idIndex)
                // Each nullable column is checked with isNull before reading, so a SQL NULL
                // becomes a Kotlin null instead of being read as text.
                val garretixComponentId = if (_stmt.isNull(garretixComponentIdIndex)) null else _stmt.getText(garretixComponentIdIndex)
                val contentItemId = if (_stmt.isNull(contentItemIdIndex)) null else _stmt.getText(contentItemIdIndex)
                val currentAdProviderId = if (_stmt.isNull(currentAdProviderIdIndex)) null else _stmt.getText(currentAdProviderIdIndex)
                val frontendAd = FrontendAdEntity(id, garretixComponentId, contentItemId, currentAdProviderId)
                // getValue throws on a missing key, but the first pass added every returned id;
                // for example, row id "a1" was mapped to a list before the providers were loaded.
                val adProviders = adProvidersById.getValue(_stmt.getText(idIndex))
                FrontendAdEntityWrapper(frontendAd, adProviders)
            } else {
                null
            }
        } finally {
            _stmt.close()
        }
    }
}
