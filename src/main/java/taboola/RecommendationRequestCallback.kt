/*
 * Bridges the recommendation SDK's callback to a suspended coroutine by resuming the continuation
 * with the items for one native unit's placement.
 */
package taboola

import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationItem
import com.taboola.android.tblnative.TBLRecommendationRequestCallback
import com.taboola.android.tblnative.TBLRecommendationsResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import logging.Logger2 as Logger

private const val TABOOLA_HOMEPAGE_TAG = "TaboolaRecommendations"

class RecommendationRequestCallback(
    val unit: TBLNativeUnit,
    val continuation: CancellableContinuation<List<TBLRecommendationItem>?>
) : TBLRecommendationRequestCallback {
    override fun onRecommendationsFetched(response: TBLRecommendationsResponse?) {
        if (response == null) return
        val placements = response.placementsMap
        // Only this unit's placement is read, so a response lacking that placement yields an empty
        // list.
        val items = placements[unit.placementName]?.items ?: emptyList()
        Logger.tag(TABOOLA_HOMEPAGE_TAG)
            .d("response:" + unit.placementName + "--> With " + items.size + " items")
        // The isActive check skips resuming a continuation that was already cancelled or
        // completed, which would otherwise throw.
        if (continuation.isActive) continuation.resume(items)
    }

    override fun onRecommendationsFailed(throwable: Throwable) {
        Logger.tag(TABOOLA_HOMEPAGE_TAG)
            .d("onRecommendationsFailed " + unit.placementName + "-->" + throwable.stackTrace.joinToString("\n"))
        // Failure resumes with an empty list rather than an exception.
        if (continuation.isActive) continuation.resume(emptyList())
    }
}
