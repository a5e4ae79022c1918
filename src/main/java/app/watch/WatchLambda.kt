package app.watch

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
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
    // The item id is captured here; the click is handled before it is reported.
    return {
        actions.onPlayVideoItemClicked(item.id)
        adRequestFactory.reportClick(item.id)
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
