/*
 * Opens the search screen from the clips player. The current clip is read from the UI state at
 * click time, not at construction, its fields are packed into a parcel, and the tracking state's
 * clips map is passed as the analytics context.
 */
package app.clip.tabs

import android.content.Context
import androidx.compose.runtime.MutableState
import app.clip.analytics.ClipTrackingState
import app.branetra.ClipKey
import app.page.loading.AdScopeId
import app.search.ClipParcel
import app.search.SearchLauncher as SearchScreen
import com.torsano.domain.entities.SearchFrom

@Suppress("unused", "UNCHECKED_CAST")
internal class SearchLauncher(
    private val clipKey: ClipKey,
    private val trackingState: ClipTrackingState,
    private val context: Context,
    private val uiState: MutableState<ClipTabsState>,
) : Function0<Unit> {

    /**
     * Builds the ad scope and passes along the current clip of the clip collection, if
     * any, when opening search.
     */
    override fun invoke() {
        // This version's AdScopeId holds only a search input; the clip's collection travels in the
        // parcel.
        val adScopeId = AdScopeId(searchInput = null)
        val clip = uiState.value.currentClip
        // With no current clip the parcel is null and search opens without clip data.
        val parcel = clip?.run {
            // backgroundMedia is the first category whose externalId equals the key's category id,
            // or null if none match; summary, thumbnailUrl, shareUrl and ctaLabel all become null
            // when the clip has no primary action, and hassummary is then false.
            ClipParcel(
                clipId = id,
                categories = categories,
                clipTitle = title,
                clipIndex = position,
                collectionId = clipKey.collection,
                backgroundMedia = categories.firstOrNull { it.externalId == clipKey.categoryId },
                hasAudio = isLive,
                hassummary = primaryAction != null,
                summary = primaryAction?.text,
                thumbnailUrl = primaryAction?.type?.value,
                shareUrl = primaryAction?.url,
                ctaLabel = primaryAction?.title,
            )
        }
        SearchScreen.startSearch(
            context = context,
            searchFrom = SearchFrom.CLIPS_PLAYER,
            scopeId = adScopeId,
            analyticsContext = trackingState.clipsById as HashMap<String, Any>?,
            clip = parcel,
        )
    }
}
