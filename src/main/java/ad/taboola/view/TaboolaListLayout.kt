/*
 * Renders a vertical column made of a header and then one row for each item, in list order.
 * Loading items go to the caller's itemContent slot with their layout type. Content items go to
 * contentListItem with the shared placement id, tracker and stores. The header gets the title, the
 * retry callback and whether any item is still Loading.
 */
package ad.taboola.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ad.components.AdEventTracker
import ads.core.TorroZaPixelTrackerImpl as TorroZaPixelTracker
import app.feed.ads.AdFormat
import app.feed.ads.TaboolaItemModel
import app.theme3.SpacingTokens
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import kotlinx.collections.immutable.ImmutableList

/**
 * Vertical list of Taboola items with a modular header on top.
 */
public class TaboolaListLayout(
    private val coroutineScope: AdEventTracker,
    private val clickHandler: TorroZaPixelTracker,
    private val onRetry: () -> Unit,
    /** Title shown in the header. */
    private val sectionTitle: String,
    private val placementId: String,
    /** Items (Loading/Content). */
    private val items: ImmutableList<TaboolaItemModel>,
    /** Renders a Loading item. */
    private val itemContent: @Composable (layoutType: AdFormat) -> Unit,
    private val navigator: ObstructionStoreImpl,
    private val contentActions: StringSetStore,
) {
    @Composable
    public operator fun invoke() {
        // This is true once any item is Loading. For example, [Loading, Content] gives true, while
        // an empty list or a list of only Content items gives false.
        val hasLoading = items.any { it is TaboolaItemModel.Loading }

        // The extraSmallSpacing padding is set on the whole column, so the header and every row
        // share one horizontal inset, and mediumSpacing separates all children, including the
        // header.
        Column(
            modifier = Modifier.padding(horizontal = SpacingTokens.localSpacing.current.extraSmallSpacing),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.localSpacing.current.mediumSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            modularHeader(
                isReady = hasLoading,
                text = sectionTitle,
                onRetry = onRetry
            )

            // A plain forEach inside a Column composes every item at once, with no lazy loading or
            // keys.
            items.forEach { item ->
                when (item) {
                    is TaboolaItemModel.Loading -> {
                        // Only the layout type is passed, so the slot can size its placeholder to
                        // the format the item will take.
                        itemContent(item.layoutType)
                    }
                    is TaboolaItemModel.Content -> {
                        // Every Content row gets the same placementId, tracker and stores; only
                        // element and layoutType differ per item.
                        contentListItem(
                            element = item,
                            taboolaClickListener = coroutineScope,
                            layoutType = item.layoutType,
                            placementId = placementId,
                            isAutoSwipe = contentActions,
                            configModels = navigator,
                            imageSizeProvider = clickHandler
                        )
                    }
                }
            }
        }
    }
}
