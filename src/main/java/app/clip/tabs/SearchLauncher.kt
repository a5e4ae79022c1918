package app.clip.tabs

import android.content.Context
import androidx.compose.runtime.MutableState
import app.clip.analytics.ClipTrackingState
import app.branetra.ClipKey
import app.page.loading.AdScopeId
import app.search.CategoryModel
import app.search.ClipParcel
import com.torsano.domain.entities.SearchFrom
import com.torsano.ui.search.SearchActivity

@Suppress("unused")
class SearchLauncher(
    private val clipKey: ClipKey,
    private val trackingState: ClipTrackingState,
    private val context: Context,
    private val uiState: MutableState<ClipTabsState>,
) : Function0<Unit> {

    /**
     * Builds the ad scope under the current clip collection and passes along the current clip, if
     * any, when opening search.
     */
    override fun invoke() {
        val adScopeId = AdScopeId(
            adId = CategoryModel.DEFAULT,
            extra = false,
            parentKey = clipKey.collection,
        )
        val clip = uiState.value.currentClip
        // With no current clip the parcel is null and search starts without clip context.
        val parcel = clip?.run {
            ClipParcel(
                id = id,
                categories = categories,
                title = title,
                initFlag = initFlag,
                collectionId = clipKey.collection,
                categoryModel = categories.firstOrNull { it.externalId == clipKey.categoryId },
                isLive = isLive,
                hasAction = primaryAction != null,
                actionSummary = primaryAction?.summary,
                actionType = primaryAction?.type?.value,
                actionUrl = primaryAction?.shareUrl,
                actionImageUrl = primaryAction?.thumbnailUrl,
            )
        }
        SearchActivity.startSearch(
            context = context,
            from = SearchFrom.CLIPS_PLAYER,
            scopeId = adScopeId,
            initialMap = trackingState.clipsById,
            clipParcel = parcel,
        )
    }
}
