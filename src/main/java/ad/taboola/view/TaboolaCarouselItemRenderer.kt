/*
 * Renders one page of a Taboola carousel pager. A Content item becomes a sponsored card built from
 * the item's thumbnail, title and branding views plus five remembered callbacks. A Loading item is
 * handed to onItemShown with the carousel item format. Each callback is cached in the composer's
 * slot table inside its own replaceable group. It is rebuilt only when a captured input compares
 * as changed, so recompositions with the same tracker, item, source id, context and imageLoader
 * reuse the same lambda instances.
 */
package ad.taboola.view

import ads.core.TorroZaPixelTrackerImpl as TorroZaPixelTracker
import ad.components.AdEventTracker
import actions.TaboolaLinkAction
import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.feed.ads.AdFormat
import app.feed.ads.TaboolaItemModel
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import kotlinx.collections.immutable.ImmutableList

class TaboolaCarouselItemRenderer(private val items: ImmutableList<TaboolaItemModel>, private val context: Context, private val clickActions: AdEventTracker, private val sourceId: String, private val imageLoader: TorroZaPixelTracker, private val theme: StringSetStore, private val styles: ObstructionStoreImpl, private val onItemShown: ComposableLambda) : Function4<PagerScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, flags: Int) {
        // The page index goes straight into items, so a page at or beyond items.size throws
        // IndexOutOfBoundsException.
        when (val item = items[page]) {
            is TaboolaItemModel.Content -> {
                // Each branch wraps its output in its own replaceable group, so when a page
                // switches between Content and Loading the old content is replaced rather than
                // mixed with the new slots.
                composer.startReplaceGroup(582647890)
                val id = item.id
                val taboolaItem = item.taboolaItem
                // The three views are requested from taboolaItem with the renderer's context on
                // every recomposition; unlike the callbacks, they are not remembered.
                val thumb = taboolaItem.getThumbnailView(context)
                val title = (taboolaItem.getTitleView(context))
                val brand = (taboolaItem.getBrandingView(context))
                // Each callback is remembered and only recreated when one of its inputs changes.
                composer.startReplaceGroup(-1224400529)
                // Kotlin's infix or does not short-circuit, so every changed call runs and records
                // its input even when an earlier one already differs.
                val linkOpenChanged = composer.changed(clickActions) or composer.changedInstance(item) or composer.changed(sourceId) or composer.changedInstance(context)
                var linkOpenValue = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always builds the opener; later passes rebuild it only when an input changed.
                if (linkOpenChanged || linkOpenValue === Composer.Empty) {
                    linkOpenValue = TaboolaLinkOpener(clickActions, item, sourceId, context)
                    composer.updateRememberedValue(linkOpenValue)
                }
                // The remembered value comes back untyped, so it is cast to the no-argument
                // callback type that the card expects.
                val onLinkOpen = linkOpenValue as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val interactChanged = composer.changedInstance(item) or composer.changed(clickActions) or composer.changed(sourceId)
                var interactValue = composer.rememberedValue()
                if (interactChanged || interactValue === Composer.Empty) {
                    interactValue = TaboolaActionHandler(item, clickActions, sourceId, 0)
                    composer.updateRememberedValue(interactValue)
                }
                val onInteract = interactValue as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1224400529)
                // The dismiss callback is the only one of the five that also depends on
                // imageLoader, so it alone is rebuilt when that instance changes.
                val dismissChanged = composer.changed(clickActions) or composer.changedInstance(item) or composer.changed(sourceId) or composer.changedInstance(imageLoader)
                var dismissValue = composer.rememberedValue()
                if (dismissChanged || dismissValue === Composer.Empty) {
                    dismissValue = TrackAdDismissAndCloseAction(clickActions, item, sourceId, imageLoader)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val visibleChanged = composer.changed(clickActions) or composer.changedInstance(item) or composer.changed(sourceId)
                var visibleValue = composer.rememberedValue()
                if (visibleChanged || visibleValue === Composer.Empty) {
                    visibleValue = TrackAdClickAction(clickActions, item, sourceId)
                    composer.updateRememberedValue(visibleValue)
                }
                val onVisible = visibleValue as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val impressionChanged = composer.changed(clickActions) or composer.changedInstance(item) or composer.changed(sourceId)
                var impressionValue = composer.rememberedValue()
                if (impressionChanged || impressionValue === Composer.Empty) {
                    impressionValue = TaboolaLinkAction(clickActions, item, sourceId, 1)
                    composer.updateRememberedValue(impressionValue)
                }
                val onImpression = impressionValue as () -> Unit
                composer.endReplaceGroup()
                // Every card gets the single width defined in TaboolaModularComponents.
                val modifier = Modifier.width(TaboolaModularComponents.carouselItemWidth)
                // The callbacks are passed by position as linkOpen, interact, dismiss, visible and
                // then impression. They all share the () -> Unit type, so swapping two would wire
                // the wrong action without any compile error.
                TaboolaModularComponents.sponsoredCardItem(
                    id,
                    thumb,
                    title,
                    brand,
                    onLinkOpen,
                    onInteract,
                    onDismiss,
                    onVisible,
                    onImpression,
                    theme,
                    styles,
                    modifier,
                    composer,
                    0,
                    48,
                    0
                )
                composer.endReplaceGroup()
            }
            is TaboolaItemModel.Loading -> {
                composer.startReplaceGroup(582696824)
                // A Loading page shows whatever onItemShown composes for AdFormat.CAROUSEL_ITEM in
                // place of a sponsored card.
                onItemShown.invoke(AdFormat.CAROUSEL_ITEM, composer, 6)
                composer.endReplaceGroup()
            }
        }
    }
}
