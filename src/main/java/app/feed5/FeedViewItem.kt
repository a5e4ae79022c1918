/*
 * Chooses a composable for one feed entry by the model's runtime type. Each composable's clicks,
 * dismissals and visibility reports are wired to the shared FeedCallbacks, the optional
 * FeedTrackingCallbacks and the optional FeedItemActions. The entry's place in the feed (index,
 * moduleId, categoryId, relatedPromoId) is bundled into action objects or lambdas, so each
 * callback receives that place along with the event. Content groups are the only nested case:
 * their child items are dispatched by type again here. Ad entries, whether standalone or inside a
 * group, are drawn through FeedItemActions.
 */
package app.feed5

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.feed.ads.FeedItem2
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ChipGroupItemModel
import app.feed.model.ContentGroupModel
import app.feed.model.ContentSection
import app.feed.model.Identifiable
import app.feed.model.GarretixFeedItemModel
import app.feed.model.StorytellerGroupModel
import app.feed.model.VerticalVideoFeedItemModel
import app.feed.model.toFeedName
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.wrappers.ContentChipGroupItem
import kotlinx.collections.immutable.toImmutableList
import ui.modularcontent.ContentGroupItem

/**
 * Renders a single feed item of any type.
 */
@Composable
fun FeedViewItem(
    item: Identifiable?,
    index: Int,
    moduleId: String,
    categoryId: String,
    parentListState: LazyListState,
    feedSource: ContentSection,
    callbacks: FeedCallbacks,
    layoutType: String,
    modifier: Modifier,
    analyticsCallbacks: FeedTrackingCallbacks?,
    relatedPromoId: String?,
    feedItemActions: FeedItemActions?,
    groupItemIndex: Int? = null,
) {
    // The `as` cast throws a ClassCastException if the composition's context is not an Activity.
    // This runs for every item type, even though only the article and garretix open actions use
    // the context.
    val context = LocalContext.current as Activity
    // Shadows the nullable parameter, so a null promo id reaches ArticleOpenAction,
    // GroupOpenAction and ContentFeedActionLambda as an empty string.
    val relatedPromoId = relatedPromoId.orEmpty()

    // The first matching branch wins. A null item, or any type not listed, falls to the empty else
    // branch and emits nothing, so that slot renders with no content.
    when (item) {
        is ArticleFeedItemModel -> {
            // Article and garretix entries share ContentFeedItem and the same medium horizontal
            // padding. They differ only in the click action: the article action is also given
            // categoryId.
            ContentFeedItem(
                item = item,
                modifier = modifier.padding(horizontal = AppTheme.spacing.mediumSpacing),
                onClick = ArticleOpenAction(
                    feedItemActions,
                    feedSource,
                    context,
                    callbacks,
                    item,
                    categoryId,
                    index,
                    moduleId,
                    relatedPromoId,
                ),
            )
        }

        is GarretixFeedItemModel -> {
            ContentFeedItem(
                item = item,
                modifier = modifier.padding(horizontal = AppTheme.spacing.mediumSpacing),
                onClick = GroupOpenAction(
                    feedItemActions,
                    feedSource,
                    context,
                    callbacks,
                    item,
                    index,
                    moduleId,
                    relatedPromoId,
                ),
            )
        }

        is StorytellerGroupModel -> {
            // The category id is passed as the tab category id, and the number of items as the
            // number of items the carousel shows.
            ContentStorytellerCarouselItem(
                id = item.id,
                title = item.title,
                position = item.numberOfItems,
                collectionId = item.collectionId,
                tabCategoryId = item.categoryId,
                description = item.moreButton?.title(),
                showBadge = item.showSubscriptionButton,
                onReadMoreClick = CollectionTabSelectListener(
                    index,
                    item,
                    callbacks,
                    analyticsCallbacks,
                ),
                onNotInterestedClick = callbacks::onRefresh,
                storyTitle = layoutType,
                modifier = modifier.fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.extraSmallSpacing),
                onDismiss = ContentFeedActionLambda(
                    callbacks,
                    relatedPromoId,
                    index,
                )
            )
        }

        is ChipGroupItemModel -> {
            // Visibility and clicks go through two separate action objects built from the same
            // index, item and callbacks. The chip list is turned into an immutable list before it
            // is handed down.
            ContentChipGroupItem(
                title = item.title,
                layoutType = item.layoutType,
                chips = item.chips.toImmutableList(),
                onChipVisible = ItemLongPressAction(
                    index,
                    item,
                    callbacks,
                ),
                onChipClicked = ContentItemClickListener(
                    index,
                    item,
                    callbacks,
                ),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.extraSmallSpacing),
            )
        }

        is ContentGroupModel -> {
            // Child items reported by ContentGroupItem are routed by type. Each route forwards
            // this group's outer index, moduleId and title, together with the layout type that
            // ContentGroupItem supplies per child. A child of any other type is ignored by both
            // the click lambda and the visible lambda. position is groupItemIndex, which is null
            // unless the caller passes it.
            ContentGroupItem(
                group = item,
                onReadMoreClick = FeedItemsAction(
                    index,
                    item,
                    callbacks,
                    analyticsCallbacks,
                ),
                parentListState = parentListState,
                onItemClick = { feedItemModel: Identifiable, submoduleLayoutType: String ->
                    when (feedItemModel) {
                        is ArticleFeedItemModel -> {
                            // Only articles forward the group's category id; garretix and
                            // vertical video opens carry no category.
                            callbacks.onArticleOpened(
                                feedItemModel,
                                item.categoryId,
                                index,
                                moduleId,
                                item.title,
                                submoduleLayoutType
                            )
                        }

                        is GarretixFeedItemModel -> {
                            // Unlike the article branch, no category id is passed here.
                            callbacks.onGroupOpened(
                                feedItemModel,
                                index,
                                moduleId,
                                item.title,
                                submoduleLayoutType
                            )
                        }

                        is VerticalVideoFeedItemModel -> {
                            // The argument order differs from the article and garretix calls: here
                            // the layout type comes before moduleId.
                            callbacks.onPromoOpened(
                                feedItemModel,
                                index,
                                submoduleLayoutType,
                                moduleId,
                                item.title
                            )
                        }
                    }
                },
                onNotInterestedClick = callbacks::onRefresh,
                onItemVisible = { feedItemModel: Identifiable, submoduleLayoutType: String ->
                    when (feedItemModel) {
                        is ArticleFeedItemModel -> {
                            // View tracking uses safe calls, so when analyticsCallbacks is null no
                            // view events are sent for any child type. Clicks still go through
                            // callbacks.
                            analyticsCallbacks?.onArticleViewed(
                                feedItemModel,
                                submoduleLayoutType,
                                index,
                                moduleId,
                                item.title
                            )
                        }

                        is GarretixFeedItemModel -> {
                            analyticsCallbacks?.onGroupViewed(
                                feedItemModel,
                                submoduleLayoutType,
                                index,
                                moduleId,
                                item.title
                            )
                        }

                        is VerticalVideoFeedItemModel -> {
                            analyticsCallbacks?.onPromoViewed(
                                feedItemModel,
                                submoduleLayoutType,
                                index,
                                moduleId,
                                item.title
                            )
                        }
                    }
                },
                content = { adItem: FeedItem2 ->
                    feedItemActions?.onItemClick(adItem, feedSource.toFeedName(), modifier)
                },
                screen = layoutType,
                modifier = modifier
                    .padding(horizontal = AppTheme.spacing.extraSmallSpacing),
                position = groupItemIndex,
            )
        }

        is FeedItem2 -> {
            // The ad is drawn with a plain Modifier rather than the caller's modifier. If
            // feedItemActions is null, nothing is drawn at all.
            val adItem: @Composable () -> Unit = {
                feedItemActions?.onItemClick(item, feedSource.toFeedName(), Modifier)
            }
            // Only the BRIEFINGS source applies the caller's modifier to ads, by wrapping them in
            // a full-width Box aligned to the top start.
            if (feedSource == ContentSection.BRIEFINGS) {
                Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) { adItem() }
            } else {
                // For every other source, the caller's modifier is not applied to the ad at all.
                adItem()
            }
        }

        else -> {
        }
    }
}
