package taboola

import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationItem

/**
 * Source of a native unit's recommendations for TaboolaRecommendationsManager; only fetchItems is
 * called on it.
 */
interface DiscoveryState {
    suspend fun fetchItems(unit: TBLNativeUnit): List<TBLRecommendationItem>
}
