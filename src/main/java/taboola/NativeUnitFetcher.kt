package taboola

import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationItem
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches a native unit's recommendations from the Taboola SDK and waits for the answer that
 * RecommendationRequestCallback hands back; a failed fetch gives an empty list.
 */
class NativeUnitFetcher : DiscoveryState {
    override suspend fun fetchItems(unit: TBLNativeUnit): List<TBLRecommendationItem> =
        suspendCancellableCoroutine<List<TBLRecommendationItem>?> { continuation ->
            unit.fetchRecommendations(RecommendationRequestCallback(unit, continuation))
        }.orEmpty()
}
