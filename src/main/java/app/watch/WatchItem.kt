/*
 * Renders one watch feed entry, choosing the composable by its model type. Header and video
 * entries get a click handler that reports the item to analytics and then asks the view model to
 * play it. Ad slots show the ad currently selected for them in adIdMap, or nothing. Any other
 * Identifiable type produces no UI.
 */
package app.watch

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ad.components.AdComponentProviderImpl
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import app.feed.model.toAdItem
import com.lanvora.lib.designsystem.theme.AppTheme
import app.watch.model.WatchHeaderItemModel
import app.watch.model.WatchVideoItemModel
import app.watch.viewmodel.WatchViewModel

@Composable
fun WatchItem(
    item: Identifiable,
    adRequestFactory: WatchViewModel,
    actions: WatchViewModel,
    adComponentProvider: AdComponentProviderImpl,
) {
    when (item) {
        is WatchHeaderItemModel -> WatchHeaderContent(
            title = item.title,
            subtitle = item.categoryName,
            label = item.publisher,
            description = item.publishTime,
            header = item.imageUrl,
            onPlayVideoClick = AdBannerLambda(actions, item, adRequestFactory),
        )

        is WatchVideoItemModel -> WatchVideoItem(
            title = item.imageUrl,
            subtitle = item.categoryName,
            label = item.publisher,
            description = item.publishTime,
            clipSubtitle = item.title,
            subscribeTitle = item.durationTime,
            onPlayVideoClick = ArticleFeedSection(actions, item, adRequestFactory),
        )

        is FeedItem2 -> {
            // Show the ad currently selected for this slot; fall back to nothing if it is gone
            val adItem: FeedItem2? = adRequestFactory.adIdMap.get(item.title)
                ?.let { id ->
                    if (item.title == id) {
                        // The selected id equals the slot's own title, so the slot item is shown
                        // as is.
                        item
                    } else {
                        // Otherwise the chosen child is found by id. For example, adIdMap["slotA"]
                        // = "ad2" picks the child with id "ad2". If no child matches, adItem stays
                        // null.
                        item.items.firstOrNull { it.id == id }?.toAdItem(item.items, item.description)
                    }
                }

            // A missing map entry or an unmatched id emits nothing, so the slot takes no space.
            if (adItem != null) {
                adComponentProvider.AdComponentNoMap(
                    adItem,
                    adRequestFactory,
                    "video_feed",
                    Modifier.padding(bottom = AppTheme.spacing.largeSpacing)
                )
            }

        }
    }
}
