package app.watch

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.analytics5.BaseAnalytics
import app.feed.model.Identifiable
import app.watch.model.WatchHeaderItemModel
import app.watch.viewmodel.WatchViewModel

fun AdBannerLambda(
    actions: WatchViewModel,
    item: WatchHeaderItemModel,
    adRequestFactory: WatchViewModel
): () -> Unit {
    // Header taps use the same click handler as video items.
    return ArticleFeedSection(actions, item, adRequestFactory)
}

fun ArticleFeedSection(
    actions: WatchViewModel,
    item: Identifiable,
    adRequestFactory: WatchViewModel
): () -> Unit {
    // The item is captured here; the click is reported before it is handled.
    return {
        BaseAnalytics.sendItemEvent(actions.watchInteractor, item)
        adRequestFactory.onPlayVideoItemClicked(item.id)
    }
}

// Stable key for items in the watch feed list
val watchItemKey: (Identifiable) -> Any? = { it.id }

/**
 * An absent argument reads as an empty string.
 */
val watchRouteArgument: NavArgumentBuilder.() -> Unit = {
    defaultValue = ""
    type = NavType.StringType
}
