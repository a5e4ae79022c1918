package clip.navigation

import app.branetra.ClipKey
import app.search.CategoryModel
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipListRoute

/**
 * AnalyticsEffect's coroutine, run once per route of the clip nav graph: when a clip's category
 * was pushed (a Forward move onto a route with a category id, from the clip last tapped in the
 * list), the category opening is reported through the clip analytics of the nav host's view model.
 * Other moves (initial screen, back to an earlier entry, replacing the top one) send nothing.
 */
internal suspend fun AnalyticsEffectCoroutine(
    clipAnalyticsData: ClipAnalyticsData?,
    direction: FeedItemUpdater,
    navCallbacks: ClipListViewModel,
    route: ClipListRoute,
    currentCategory: CategoryModel?,
    clip: ClipKey,
) {
    val categoryId = route.categoryId ?: return
    val selected = clipAnalyticsData ?: return
    if (direction != FeedItemUpdater.Forward) return
    navCallbacks.clipAnalytics.onCategoryOpened(
        categoryId,
        selected.clip,
        selected.collectionCount,
        route.collectionId,
        clip.type,
        currentCategory,
    )
}
