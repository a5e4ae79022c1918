/*
 * Renders a group of Taboola recommendation items as a vertical list, a horizontal carousel or a
 * two-column grid, picked by LayoutMode, and renders nothing for an empty group. Each layout draws
 * a header and then turns every item into one of two things: a card built from a loaded item's
 * native title, thumbnail and branding views, or the caller's adContent slot for an item still in
 * the Loading state. All cards follow one pattern. Visibility-tracking modifiers on the outer Box
 * fire the impression callbacks, AndroidView hosts the native views with Compose styling copied
 * into them, and a transparent overlay on top takes taps. Each callback builds one action object
 * from the activity tracker, the item and the offset string, then invokes it.
 */
package ad.taboola.view

import ads.core.TorroZaPixelTracker as ImpressionReporter
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.taboola.android.tblnative.TBLImageView
import com.taboola.android.tblnative.TBLTextView
import app.ui.compose.Interaction
import app.ui.compose.Interaction as ImageLoader
import app.ui.compose.ObstructionStore as TaboolaStyles
import app.ui.compose.carouselDefaultFlingBehavior
import app.feed.model.LayoutMode
import ui.modularcontent.ContentGroupContainer as contentGroupContainer
import ad.components.AdEventTracker as ActivityTracker
import kotlinx.collections.immutable.ImmutableList
import app.feed.ads.AdFormat
import app.feed.ads.TaboolaItemModel as ModularItem
import app.feed.ads.TaboolaItemModel.Content
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.backgroundVariant
import app.theme3.onBackgroundSecondary
import layout.onVisible as trackOpportunityView
import layout.onAcceptedAreaVisible as trackView
import status.time.GradientColor

// region Layout 수치
private val itemWidth: Dp = 250.dp
/**
 * 250.dp. sponsoredCardItem uses it as the fixed total height of a carousel or grid card, so the
 * 120.dp thumbnail, spacer, title box and publisher line must all fit inside it.
 */
private val itemHeight: Dp = 120.dp
/**
 * Used only as the corner radius when clipping the card thumbnail, not as a gap between items.
 */
private val itemSpacing: Dp = 14.dp
/**
 * Fixed width of every carousel page; the pager never stretches pages to fill the screen.
 */
private val carouselItemWidth: Dp = 164.dp
/**
 * A shape, not a padding. It clips the whole sponsoredCardItem to 18.dp corners before the
 * background is drawn, so the background follows the rounded outline.
 */
private val contentPadding = RoundedCornerShape(18.dp)
// endregion

// region 모듈형 컴포넌트 Entry Point
@Composable
internal fun modularComponent(
    taboolaItems: ImmutableList<ModularItem>,
    activityTracker: ActivityTracker,
    title: String,
    offset: String,
    layoutType: LayoutMode,
    gradientColors: ImmutableList<GradientColor>,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    adContent: @Composable (AdFormat) -> Unit,
    modifier: Modifier = Modifier,
    onHeaderClick: () -> Unit,
    impressionReporter: ImpressionReporter,
) {
    // An empty list returns before any container or header is composed, so the group takes no
    // space in the feed.
    if (taboolaItems.isEmpty()) return
    // Only LIST receives gradientColors; the carousel and grid containers are built without them.
    // All three pass the offset string down, and it later reaches every action object as
    // publisherName.
    when (layoutType) {
        LayoutMode.LIST -> listLayout(
            gradientColors, taboolaItems,
            title, offset, onHeaderClick,
            activityTracker, adContent,
            imageLoader, styles, impressionReporter,
            modifier,
        )
        LayoutMode.CAROUSEL -> carouselComponent(
            taboolaItems, title, offset, onHeaderClick,
            activityTracker, adContent,
            imageLoader, styles, impressionReporter,
            modifier,
        )
        LayoutMode.GRID -> gridComponent(
            taboolaItems, title, offset, onHeaderClick,
            activityTracker, adContent,
            imageLoader, styles, impressionReporter,
            modifier,
        )
    }
}
// endregion

// region 리스트 레이아웃
@Composable
internal fun listLayout(
    gradientColors: ImmutableList<GradientColor>,
    taboolaItems: ImmutableList<ModularItem>,
    title: String,
    offset: String,
    onHeaderClick: () -> Unit,
    activityTracker: ActivityTracker,
    adContent: @Composable (AdFormat) -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    impressionReporter: ImpressionReporter,
    modifier: Modifier,
) {
    contentGroupContainer(modifier, gradientColors) {
        // title.isBlank() is passed as isRoundedTop, so a blank title swaps the text header for
        // defaultModularHeader.
        modularHeader(title.isBlank(), title, onHeaderClick)
        taboolaItems.forEachIndexed { index, item ->
            // The first item is shown as an MPU, the rest as banners
            val format = if (index == 0) AdFormat.MPU else AdFormat.BANNER
            // Loading items receive the same format as loaded ones, so a placeholder at index 0
            // asks adContent for an MPU and a placeholder at index 3 asks for a BANNER.
            when (item) {
                is Content -> contentListItem(
                    item, activityTracker, format, offset,
                    imageLoader, styles, impressionReporter,
                )
                is ModularItem.Loading -> adContent(format)
            }
        }
    }
}
// endregion

// region 캐러셀 레이아웃
@Composable
internal fun carouselComponent(
    taboolaItems: ImmutableList<ModularItem>,
    title: String,
    offset: String,
    onHeaderClick: () -> Unit,
    activityTracker: ActivityTracker,
    adContent: @Composable (AdFormat) -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    impressionReporter: ImpressionReporter,
    modifier: Modifier,
) {
    // The container is stretched to full width so the pager inside can lay its pages across the
    // whole row.
    contentGroupContainer(modifier.fillMaxWidth()) {
        modularHeader(title.isBlank(), title, onHeaderClick)
        carouselItems(
            taboolaItems, offset, activityTracker, adContent,
            imageLoader, styles, impressionReporter,
        )
    }
}

/**
 * Shows one pager page per item. Page count is read from taboolaItems.size, so four items give
 * pages 0 to 3, each a 164.dp card.
 */
@Composable
internal fun carouselItems(
    taboolaItems: ImmutableList<ModularItem>,
    publisherName: String,
    activityTracker: ActivityTracker,
    adContent: @Composable (AdFormat) -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    impressionReporter: ImpressionReporter,
    modifier: Modifier = Modifier,
) {
    val itemCount = taboolaItems.size
    val pagerState = rememberPagerState(pageCount = { itemCount })
    // Keyed on Unit, this runs once when the pager enters composition and resets it to the first
    // page. The isNotEmpty guard skips the scroll when there are no pages to land on.
    LaunchedEffect(Unit) {
        if (taboolaItems.isNotEmpty()) pagerState.scrollToPage(0)
    }
    // The pager's default fling behaviour is replaced by the shared carousel fling built from the
    // same pagerState.
    val flingBehavior = pagerState.carouselDefaultFlingBehavior()
    // The context is read once here and captured by every page, both for the native view getters
    // and for the click action.
    val context = LocalContext.current

    // Because mediumSpacing is both the side padding and the gap between pages, several pages
    // share the screen. For example, with 16.dp spacing a 400.dp screen leaves 368.dp, which holds
    // two 164.dp pages plus a gap (344.dp) and part of a third.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = AppTheme.spacing.mediumSpacing),
        pageSize = PageSize.Fixed(carouselItemWidth),
        pageSpacing = AppTheme.spacing.mediumSpacing,
        flingBehavior = flingBehavior,
    ) { page ->
        when (val item = taboolaItems[page]) {
            is Content -> {
                // The item's native views are fetched with the current context while the page
                // composes, then handed to sponsoredCardItem to be hosted through AndroidView.
                val thumbnail = item.taboolaItem.getThumbnailView(context)
                val title = item.taboolaItem.getTitleView(context)
                val publisher = item.taboolaItem.getBrandingView(context)

                // onShown, onImpression and onAvailable fire together through the opportunity-view
                // tracker, onViewed fires through the accepted-area tracker, and onClick fires
                // from the overlay. Only the dismiss action receives impressionReporter.
                sponsoredCardItem(
                    item.id, thumbnail, title, publisher,
                    onClick = { OpenAdClickAction(activityTracker, item, publisherName, context).invoke() },
                    onShown = { TrackAdEventsAction(activityTracker, item, publisherName).invoke() },
                    onViewed = { TrackAdDismissAction(activityTracker, item, publisherName, impressionReporter).invoke() },
                    onImpression = { TrackAdViewAction(activityTracker, item, publisherName).invoke() },
                    onAvailable = { TrackAdImpressionAction(activityTracker, item, publisherName).invoke() },
                    imageLoader = imageLoader,
                    styles = styles,
                )
            }
            is ModularItem.Loading -> adContent(AdFormat.GRID_ITEM)
        }
    }
}
// endregion

// region 그리드 레이아웃
@Composable
internal fun gridComponent(
    taboolaItems: ImmutableList<ModularItem>,
    title: String,
    offset: String,
    onHeaderClick: () -> Unit,
    activityTracker: ActivityTracker,
    adContent: @Composable (AdFormat) -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    impressionReporter: ImpressionReporter,
    modifier: Modifier,
) {
    // Like the carousel, the grid container gets no gradient colors.
    contentGroupContainer(modifier) {
        modularHeader(title.isBlank(), title, onHeaderClick)
        gridItems(
            taboolaItems, offset, activityTracker, adContent,
            imageLoader, styles, impressionReporter,
        )
    }
}

/**
 * Lays items out top to bottom in rows of two equal-width cells, with mediumSpacing between rows
 * and between the cells of a row.
 */
@Composable
internal fun gridItems(
    taboolaItems: ImmutableList<ModularItem>,
    publisherName: String,
    activityTracker: ActivityTracker,
    adContent: @Composable (AdFormat) -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    impressionReporter: ImpressionReporter,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.mediumSpacing),
    ) {
        // chunked(2) keeps item order, so five items give the rows [0,1], [2,3] and [4].
        val rows = taboolaItems.chunked(2)

        // The caller's modifier is applied to every Row as well as to the outer Column.
        rows.forEach { rowItems ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.mediumSpacing),
            ) {
                // Each cell gets weight(1f), so the two cells of a full row split whatever width
                // is left after the mediumSpacing gap.
                rowItems.forEach { item ->
                    Column(modifier = Modifier.weight(1f)) {
                        when (item) {
                            is Content -> {
                                val thumbnail = item.taboolaItem.getThumbnailView(context)
                                val title = item.taboolaItem.getTitleView(context)
                                val publisher = item.taboolaItem.getBrandingView(context)

                                sponsoredCardItem(
                                    item.id, thumbnail, title, publisher,
                                    onClick = { OpenAdClickAction(activityTracker, item, publisherName, context).invoke() },
                                    onShown = { TrackAdEventsAction(activityTracker, item, publisherName).invoke() },
                                    onViewed = { TrackAdDismissAction(activityTracker, item, publisherName, impressionReporter).invoke() },
                                    onImpression = { TrackAdViewAction(activityTracker, item, publisherName).invoke() },
                                    onAvailable = { TrackAdImpressionAction(activityTracker, item, publisherName).invoke() },
                                    imageLoader = imageLoader,
                                    styles = styles,
                                )
                            }
                            is ModularItem.Loading -> adContent(AdFormat.GRID_ITEM)
                        }
                    }
                    // Keeps a lone item in the last row at half width
                    if (rowItems.size < 2) {
                        // For the row [4], the spacer and the item each take weight 1, so the item
                        // gets the same width as a cell in a full row. A short row holds exactly
                        // one item, so this branch adds exactly one spacer.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
// endregion

// region TrackingModifier
private fun Modifier.applyTrackingModifiers(
    onViewed: () -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    viewIdentifier: String,
    onShown: () -> Unit,
    onImpression: () -> Unit,
    onAvailable: () -> Unit,
): Modifier =
    trackView(
        true, onViewed, imageLoader,
        Interaction.InteractionInfo(viewIdentifier, Interaction.InteractionType.VIEW), styles,
    )
        .trackOpportunityView(
            true,
            {
                // applyTrackingModifiers chains two visibility trackers, each tagged with an
                // InteractionInfo for viewIdentifier. trackView, tagged VIEW, calls onViewed.
                // trackOpportunityView, tagged OPPORTUNITY_VIEW, runs the three callbacks here in
                // a fixed order: shown, then impression, then available. The clickable at the end
                // is disabled, so taps are left to clickableOverlay.
                onShown()
                onImpression()
                onAvailable()
            },
            imageLoader,
            Interaction.InteractionInfo(viewIdentifier, Interaction.InteractionType.OPPORTUNITY_VIEW),
            styles,
        )
        .clickable(enabled = false, onClick = {})
// endregion

// region Header
@Composable
fun modularHeader(
    isRoundedTop: Boolean,
    headerText: String,
    onHeaderClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The smallSpacing horizontal padding applies to both header variants.
    Box(modifier = modifier.padding(horizontal = AppTheme.spacing.smallSpacing)) {
        // In every caller in this file isRoundedTop is title.isBlank(), so the default header
        // replaces a text header that would otherwise be empty.
        if (isRoundedTop) {
            defaultModularHeader()
        } else {
            header(headerText, onHeaderClicked)
        }
    }
}

@Composable
fun header(
    header: String,
    onHeaderClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row, including the AdChoices icon area, is clickable and calls onHeaderClicked.
    Row(
        modifier = modifier.clickable { onHeaderClicked() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = header,
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.displaySmall,
        )
        // This weighted spacer takes all width the title leaves free, which pushes the AdChoices
        // icon to the end edge whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        TaboolaCommonComponentsKt.AdChoicesIcon(Modifier, currentComposer, 0)
    }
}
// endregion

// region Item
@Composable
private fun contentListItem(
    item: Content,
    activityTracker: ActivityTracker,
    layoutMode: AdFormat,
    publisherName: String,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    impressionReporter: ImpressionReporter,
) {
    val context = LocalContext.current

    // listLayout only ever passes BANNER or MPU; any other format would render nothing for a
    // loaded item.
    when (layoutMode) {
        // Banner layout: title and publisher on the left, a 60.dp square thumbnail on the right.
        AdFormat.BANNER ->
            bannerItemComponent(
                thumbnailView = item.taboolaItem.getThumbnailView(context),
                titleView = item.taboolaItem.getTitleView(context),
                publisherView = item.taboolaItem.getBrandingView(context),
                viewIdentifier = item.id,
                onClick = { OpenAdClickAction(activityTracker, item, publisherName, context).invoke() },
                onShown = { TrackAdEventsAction(activityTracker, item, publisherName).invoke() },
                onViewed = { TrackAdDismissAction(activityTracker, item, publisherName, impressionReporter).invoke() },
                onImpression = { TrackAdViewAction(activityTracker, item, publisherName).invoke() },
                onAvailable = { TrackAdImpressionAction(activityTracker, item, publisherName).invoke() },
                imageLoader = imageLoader,
                styles = styles,
            )
        // MPU layout: a full-width, 180.dp-high thumbnail above the title and publisher.
        AdFormat.MPU ->
            mpuItemComponent(
                thumbnailView = item.taboolaItem.getThumbnailView(context),
                titleView = item.taboolaItem.getTitleView(context),
                publisherView = item.taboolaItem.getBrandingView(context),
                viewIdentifier = item.id,
                onClick = { OpenAdClickAction(activityTracker, item, publisherName, context).invoke() },
                onShown = { TrackAdEventsAction(activityTracker, item, publisherName).invoke() },
                onViewed = { TrackAdDismissAction(activityTracker, item, publisherName, impressionReporter).invoke() },
                onImpression = { TrackAdViewAction(activityTracker, item, publisherName).invoke() },
                onAvailable = { TrackAdImpressionAction(activityTracker, item, publisherName).invoke() },
                imageLoader = imageLoader,
                styles = styles,
            )
        else -> Unit
    }
}

/**
 * Horizontal banner card. Tracking covers the whole Box, the Row holds the text and thumbnail, and
 * the overlay sized with matchParentSize takes taps over both.
 */
@Composable
fun bannerItemComponent(
    thumbnailView: TBLImageView,
    titleView: TBLTextView,
    publisherView: TBLTextView?,
    viewIdentifier: String,
    onClick: () -> Unit,
    onShown: () -> Unit,
    onViewed: () -> Unit,
    onImpression: () -> Unit,
    onAvailable: () -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    modifier: Modifier = Modifier,
) {
    // The tracking modifiers sit on the outer Box, so visibility is measured for the whole banner
    // rather than for any single native view.
    Box(
        modifier = modifier.applyTrackingModifiers(
            onViewed, imageLoader, styles, viewIdentifier,
            onShown, onImpression, onAvailable,
        ),
    ) {
        Row {
            // 1. Title & Publisher
            titleAndPublisher(
                titleView, publisherView,
                modifier = Modifier.weight(1f),
            )
            // A Spacer with only horizontal padding is 2 × largeSpacing wide; with a 16.dp
            // largeSpacing that is a 32.dp gap between text and thumbnail.
            Spacer(modifier = Modifier.padding(horizontal = AppTheme.spacing.largeSpacing))

            // 2. Thumbnail
            thumbnailImageComponent(
                thumbnailView, stringResource(2132018050),
                modifier = Modifier
                    .size(60.dp)
                    .clip(AppTheme.shapes.medium)
                    .fillMaxWidth()
                    .paint(painterResource(2131231080)),
            )
        }

        // 3. Tap Area
        clickableOverlay(
            onClick = onClick,
            modifier = Modifier.matchParentSize(),
        )
    }
}

/**
 * Transparent, full-size tap target. Each card composes it last inside its Box, so it sits above
 * the hosted native views and handles the card's click.
 */
@Composable
fun clickableOverlay(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable { onClick() }
    )
}

/**
 * Vertical MPU card: a full-width image on top and the text below, with the same tracking and
 * overlay pattern as the banner.
 */
@Composable
fun mpuItemComponent(
    thumbnailView: TBLImageView,
    titleView: TBLTextView,
    publisherView: TBLTextView?,
    viewIdentifier: String,
    onClick: () -> Unit,
    onShown: () -> Unit,
    onViewed: () -> Unit,
    onImpression: () -> Unit,
    onAvailable: () -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .applyTrackingModifiers(
                onViewed, imageLoader, styles, viewIdentifier,
                onShown, onImpression, onAvailable,
            )
            .fillMaxWidth(),
    ) {
        Column {
            // 1. Thumbnail
            thumbnailImageComponent(
                thumbnailView, stringResource(2132018050),
                modifier = Modifier
                    .clip(AppTheme.shapes.medium)
                    .fillMaxWidth()
                    .paint(painterResource(2131231080))
                    .size(180.dp),
            )
            // An empty Spacer with only top padding gives a vertical gap of mediumSpacing.
            Spacer(modifier = Modifier.padding(top = AppTheme.spacing.mediumSpacing))

            // 2. Title & Publisher
            titleAndPublisher(
                titleView, publisherView, Modifier.fillMaxWidth(),
            )
        }

        // 3. Tap Area
        clickableOverlay(
            onClick = onClick,
            modifier = Modifier.matchParentSize(),
        )
    }
}

/**
 * Fixed-height card used by the carousel and the grid. The thumbnail is on top, a title box takes
 * the remaining height, and the publisher line sits at the bottom, all inside a rounded, padded
 * background.
 */
@Composable
fun sponsoredCardItem(
    viewIdentifier: String,
    thumbnailView: TBLImageView,
    titleView: TBLTextView,
    publisherView: TBLTextView?,
    onClick: () -> Unit,
    onShown: () -> Unit,
    onViewed: () -> Unit,
    onImpression: () -> Unit,
    onAvailable: () -> Unit,
    imageLoader: ImageLoader,
    styles: TaboolaStyles,
    modifier: Modifier = Modifier,
) {
    // Order matters here: tracking first, then the fixed 250.dp height and full width, then the
    // 18.dp clip. The background is drawn inside that clip, and the smallSpacing padding comes
    // last so the content is inset from the rounded edge.
    Box(
        modifier = modifier
            .applyTrackingModifiers(
                onViewed, imageLoader, styles, viewIdentifier,
                onShown, onImpression, onAvailable,
            )
            .height(itemWidth)
            .fillMaxWidth()
            .clip(contentPadding)
            .background(AppTheme.colors.backgroundVariant())
            .padding(AppTheme.spacing.smallSpacing),
    ) {
        Column {
            // 1. Thumbnail
            thumbnailImageComponent(
                thumbnailView, stringResource(2132018050),
                modifier = Modifier
                    .height(itemHeight)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(itemSpacing))
                    .paint(painterResource(2131231080)),
            )
            // The thumbnail is 120.dp of the card's height; this gap follows it.
            Spacer(modifier = Modifier.height(AppTheme.spacing.mediumSpacing))

            // 2. Title
            Box(modifier = Modifier.weight(1f)) {
                // Invisible four-line text that reserves the height of the title
                Text(text = "\n\n\n\n", style = AppTheme.typography.headlineLarge)
                // The native title is stacked over the blank text in the same Box and the same
                // headlineLarge style. The Box therefore keeps the blank text's height even for a
                // one-line title, so cards in a grid row or carousel line up. maxLines = 4
                // overrides the default of 2.
                titleComponent(
                    titleView,
                    AppTheme.colors.onBackground.toArgb(),
                    AppTheme.typography.headlineLarge,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.spacing.mediumSpacing),
                    maxLines = 4,
                )
            }

            // 3. Publisher
            publisherComponent(
                publisherView,
                AppTheme.colors.onBackgroundSecondary().toArgb(),
                AppTheme.typography.bodySmall,
                Modifier.padding(start = AppTheme.spacing.mediumSpacing, bottom = AppTheme.spacing.mediumSpacing),
            )
        }

        // 4. Tap Area
        clickableOverlay(onClick = onClick)
    }
}
// endregion

// region Row/Item 컴포넌트
@Composable
fun titleAndPublisher(
    titleView: TBLTextView,
    publisherView: TBLTextView?,
    modifier: Modifier,
) {
    // The caller's modifier sizes the column: weight(1f) in the banner and full width in the MPU.
    Column(modifier = modifier) {
        // The default of two lines with an end ellipsis applies here.
        titleComponent(titleView, AppTheme.colors.onBackground.toArgb(), AppTheme.typography.headlineLarge)
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
        // The publisher line is omitted when the item has no branding view.
        publisherComponent(publisherView, AppTheme.colors.onBackgroundSecondary().toArgb(), AppTheme.typography.bodySmall)
    }
}

/**
 * Thin wrapper that gives titles a two-line default; sponsoredCardItem raises this to four.
 */
@Composable
fun titleComponent(
    titleView: TBLTextView,
    textColor: Int,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
) {
    textViewComponent(
        titleView, textColor, textStyle, modifier, maxLines,
    )
}

/**
 * Shows the branding view on one line with an end ellipsis.
 */
@Composable
fun publisherComponent(
    publisherView: TBLTextView?,
    textColor: Int,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // A null branding view renders nothing, including the trailing spacer.
    if (publisherView != null) {
        textViewComponent(
            publisherView, textColor, textStyle, modifier, 1,
        )
        Spacer(modifier = Modifier.width(AppTheme.spacing.mediumSpacing))
    }
}

/**
 * Hosts the item's native image view in Compose with centre-crop scaling.
 */
@Composable
fun thumbnailImageComponent(
    adaptedView: TBLImageView,
    contentDescription: String,
    modifier: Modifier,
) {
    // factory returns the item's own image view rather than building a new one, and sets its
    // content description once on creation. update reapplies CENTER_CROP each time AndroidView
    // updates the view.
    AndroidView(
        factory = { adaptedView.apply { this.contentDescription = contentDescription } },
        modifier = modifier,
        update = { it.scaleType = ImageView.ScaleType.CENTER_CROP },
    )
}

/**
 * Hosts a native text view and copies Compose styling onto it: line limit, ellipsis, colour and a
 * typeface resolved from the TextStyle.
 */
@Composable
fun textViewComponent(
    adaptedView: TBLTextView,
    textColor: Int,
    textStyle: TextStyle,
    modifier: Modifier,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
) {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // Resolves the Compose text style into a Typeface the TextView can use
    val typeface = remember(fontFamilyResolver, textStyle) {
        // Missing weight, style or synthesis fall back to Normal, Normal and All. For example, a
        // style with only FontWeight.Bold resolves to a bold, upright face with synthesis allowed.
        // The resolved State's value is cast to the Typeface the TextView needs.
        fontFamilyResolver.resolve(
            fontFamily = textStyle.fontFamily,
            fontWeight = textStyle.fontWeight ?: FontWeight.Normal,
            fontStyle = textStyle.fontStyle ?: FontStyle.Normal,
            fontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All,
        )
    }.value as Typeface

    // Every property is set inside factory, which runs when AndroidView first creates its view.
    // There is no update block, so later values of textColor, maxLines, ellipsize or typeface are
    // not applied to a view that already exists.
    AndroidView(
        factory = {
            adaptedView.apply {
                this.maxLines = maxLines
                this.ellipsize = ellipsize
                setTextColor(textColor)
                this.typeface = typeface
            }
        },
        modifier = modifier,
    )
}
// endregion
