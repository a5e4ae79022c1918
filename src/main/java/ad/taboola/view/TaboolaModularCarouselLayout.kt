/*
 * Renders a column made of a padded header and then the carousel, passing the whole item list to
 * carouselItems rather than branching per item here. The header gets the title, the retry callback
 * and whether any item is still Loading. Only the header is inset horizontally, so the carousel
 * spans the full column width.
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
 * Modular carousel: a padded header followed by the carousel items.
 */
public class TaboolaModularCarouselLayout(
    private val coroutineScope: AdEventTracker,
    private val clickHandler: TorroZaPixelTracker,
    private val onRetry: () -> Unit,
    /** Title shown in the header. */
    private val title: String,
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
        // This is true once any item is Loading. An empty list or an all-Content list gives false.
        val hasLoading = items.any { it is TaboolaItemModel.Loading }

        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.localSpacing.current.mediumSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The padding is set on the header alone, unlike the list layout, which pads the whole
            // column.
            modularHeader(
                isReady = hasLoading,
                text = title,
                onRetry = onRetry,
                modifier = Modifier.padding(horizontal = SpacingTokens.localSpacing.current.extraSmallSpacing)
            )

            // The Loading slot, placement id, tracker and stores go through unchanged, so
            // carouselItems decides how each Loading or Content item is drawn.
            carouselItems(
                items = items,
                placementId = placementId,
                clickListener = coroutineScope,
                getListItemContent = itemContent,
                uiModelStateManager = contentActions,
                configModels = navigator,
                imageSizeProvider = clickHandler
            )
        }
    }
}
