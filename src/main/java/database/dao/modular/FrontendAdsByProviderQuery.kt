/*
 * Reads at most one frontend_ads row whose current_ad_provider_id equals the given id, and wraps
 * it with the ad-provider list loaded through ModularDaoImpl.fetchAdProviderItems. The statement
 * is stepped twice. The first pass records each row id as a map key with an empty list; the
 * providers are then fetched for those keys; after a reset, the first row is read again to build
 * the entity. The statement is closed in finally, including when a column lookup throws.
 */
package database.dao.modular

import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * Reads the frontend ad served by the given ad provider together with its ad providers, or null.
 */
class FrontendAdsByProviderQuery(
    private val adProviderId: String,
    private val modularDaoImpl: ModularDaoImpl
) : (Any?) -> FrontendAdEntityWrapper? {

    override fun invoke(p1: Any?): FrontendAdEntityWrapper? {
        val _connection = p1 as SQLiteConnection
        // The filter is on the provider column, not the primary key, so LIMIT 1 caps the matches
        // at one row even if several ads share that provider.
        val _stmt = _connection.prepare("SELECT * FROM frontend_ads WHERE current_ad_provider_id = ? LIMIT 1")
        try {
            _stmt.bindText(1, adProviderId)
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
            // Without this reset, the next step would continue past the rows already consumed and
            // never return the first row.
            _stmt.reset()
            modularDaoImpl.fetchAdProviderItems(_connection, adProvidersById)
            return if (_stmt.step()) {
                val id = _stmt.getText(idIndex)
                val garretixComponentId = if (_stmt.isNull(garretixComponentIdIndex)) null else _stmt.getText(garretixComponentIdIndex)
                val contentItemId = if (_stmt.isNull(contentItemIdIndex)) null else _stmt.getText(contentItemIdIndex)
                val currentAdProviderId = if (_stmt.isNull(currentAdProviderIdIndex)) null else _stmt.getText(currentAdProviderIdIndex)
                val frontendAd = FrontendAdEntity(id, garretixComponentId, contentItemId, currentAdProviderId)
                // The id read here was added as a key in the first pass, so getValue finds it.
                val adProviders = adProvidersById.getValue(_stmt.getText(idIndex))
                FrontendAdEntityWrapper(frontendAd, adProviders)
            } else {
                // null means no frontend ad currently uses the given provider id.
                null
            }
        } finally {
            _stmt.close()
        }
    }
}
