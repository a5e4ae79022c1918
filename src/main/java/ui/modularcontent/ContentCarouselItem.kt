/*
 * Renders a horizontally paged carousel of feed cards and the individual cards it is built from.
 * ContentCarouselItem works out the page count, keeps the pager state and a saved index, runs a
 * scroll effect whenever the index changes, and reports which real items become visible. It then
 * hands everything to CarouselItemContent for layout. The row card shows an image, a title and a
 * stack of publisher images for article and garretix models, and the more card places an icon and
 * text over a tinted card. Every card shares CardWidth, RowHeight and CardShape, so the pages line
 * up and the scroll offset maps to a page index.
 */
package ui.modularcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.ads.FeedItem2
import app.feed.model.ArticleFeedItemModel
import app.feed.model.Identifiable
import app.feed.model.GarretixFeedItemModel
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.White
import app.theme3.backgroundVariant
import app.theme3.onSurfaceSecondary
import app.tracking.visible.TrackHorizontallyVisibleItems
import app.ui.compose.carouselDefaultFlingBehavior
import app.ui6.ContentCrossfadeAsyncImage
import app.ui6.StackedImages
import app.ui6.clickableSingle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
internal fun ContentCarouselItem(
    id: String,
    title: String,
    items: ImmutableList<Identifiable>,
    subtitle: String?,
    onItemClick: (Identifiable, String) -> Unit,
    onItemVisible: (Identifiable, String) -> Unit,
    content: @Composable (FeedItem2) -> Unit,
    hasMore: Boolean,
    onReadMoreClick: () -> Unit,
    onNotInterestedClick: () -> Unit,
    readMoreText: String,
    modifier: Modifier,
    index: Int?,
) {
    // A subtitle adds one extra page to the carousel
    val carouselItemCount = items.size + if (subtitle != null) 1 else 0
    // Example: four items plus a subtitle give five pages; the same four items with a null
    // subtitle give four.
    val pagerState = rememberPagerState(pageCount = { carouselItemCount })
    val flingBehavior = pagerState.carouselDefaultFlingBehavior()
    // Saved across configuration changes and process recreation, so the scroll effect sees the
    // same stored index after the screen is rebuilt.
    val scrollState = rememberSaveable { mutableIntStateOf(index ?: 0) }

    // The effect is keyed only on index, so it restarts when the caller passes a new index but not
    // when the saved value or the pager state changes. It runs inside this coroutine scope, so it
    // is cancelled when the key changes or the carousel leaves composition.
    LaunchedEffect(index) {
        CarouselScrollEffect(index, scrollState, pagerState).run(this)
    }

    // Visibility tracking converts scroll offset to an index using the fixed card width, so a card
    // whose width differs from CardWidth would shift which item is reported visible.
    // Pages past the end of items, such as the subtitle page or the read-more card, get no lookup
    // result from getOrNull, so onItemVisible fires only for real items.
    TrackHorizontallyVisibleItems(
        itemsPager = pagerState,
        viewportWidth = CardWidth,
        onModularItemsShown = { visibleIndexes ->
            visibleIndexes.forEach { visibleIndex -> items.getOrNull(visibleIndex)?.let { onItemVisible(it, "carousel") } }
        }
    )

    ContentGroupContainer(modifier = modifier) {
        // The subtitle is passed on as contentTitle and the per-item slot as itemDecorator.
        // Content() then composes the pages inside the group container.
        CarouselItemContent(
            carouselId = id,
            carouselTitle = title,
            hasMore = hasMore,
            onNotInterestedClick = onNotInterestedClick,
            readMoreText = readMoreText,
            pagerState = pagerState,
            flingBehavior = flingBehavior,
            items = items,
            contentTitle = subtitle,
            onReadMoreClick = onReadMoreClick,
            itemDecorator = content,
            onItemClick = onItemClick
        ).Content()
    }
}

@Composable
private fun CarouselImage(
    item: Identifiable,
    modifier: Modifier = Modifier,
) {
    // The `else -> return` leaves CarouselImage before anything is composed, so items other than
    // the two model types get no image and take up no image space.
    ContentCrossfadeAsyncImage(
        imageUrl = when (item) {
            is ArticleFeedItemModel -> item.imageUrl
            is GarretixFeedItemModel -> item.imageUrl
            else -> return
        },
        contentDescription = null,
        onSuccess = null,
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.tinySpacing)
            .clip(RoundedCornerShape(CornerRadius))
            .fillMaxWidth(fraction = 1f)
            .height(ImageSize),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun CarouselStackedImages(
    tags: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    StackedImages(
        urls = tags.toPersistentList(),
        modifier = modifier.padding(
            start = AppTheme.spacing.extraSmallSpacing,
            bottom = AppTheme.spacing.extraSmallSpacing
        ),
        borderColor = AppTheme.colors.backgroundVariant()
    )
}

@Composable
private fun CarouselTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // Both Texts are stacked in the Box, which takes the taller of the two. The placeholder uses
    // the ambient text style, not headlineLarge, so the reserved height follows that style.
    Box(modifier = modifier) {
        // Reserves the height of four lines so all cards line up
        Text(text = "\n\n\n")
        // Titles longer than four lines end with an ellipsis instead of growing the card.
        Text(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = AppTheme.spacing.extraSmallSpacing),
            text = title,
            style = AppTheme.typography.headlineLarge,
            color = AppTheme.colors.onSurfaceSecondary(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
    }
}

@Composable
fun ContentCarouselRowItem(
    item: Identifiable,
    onItemClick: (Identifiable, String) -> Unit,
    modifier: Modifier,
) {
    // The interaction source is remembered so that the ripple and press state last across
    // recompositions of this card.
    val selectableItemInteractionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .width(CardWidth)
            .heightIn(max = RowHeight)
            .clip(CardShape)
            .background(AppTheme.colors.backgroundVariant())
            .clickableSingle(
                onClick = remember(item, onItemClick) { { onItemClick(item, "carousel") } },
                interactionSource = selectableItemInteractionSource,
                indication = ripple()
            ),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Column {
            Spacer(modifier = Modifier.height(AppTheme.spacing.tinySpacing))

            CarouselImage(item = item)

            Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))

            // There is no else branch, so any other item type gets no title and only the spacers
            // above it.
            when (item) {
                is ArticleFeedItemModel -> {
                    CarouselTitle(title = item.title)
                }

                is GarretixFeedItemModel -> {
                    CarouselTitle(title = item.title)
                }
            }
        }

        // Both branches feed the same avatar stack; an article supplies a single publisher image,
        // a garretix its list of publisher icons.
        when (item) {
            is GarretixFeedItemModel -> {
                // publisherIcons is turned into a persistent list here, and CarouselStackedImages
                // converts it again before calling StackedImages.
                val tags = item.publisherIcons
                CarouselStackedImages(tags = tags.toPersistentList())
            }

            is ArticleFeedItemModel -> {
                val tags = persistentListOf(item.publisherImageUrl)
                CarouselStackedImages(tags = tags)
            }
        }
    }
}

@Composable
fun ContentCarouselMoreItem(
    readMoreText: String,
    onReadMoreTextClick: () -> Unit,
    modifier: Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }

    // The first Column sets the Box's size, and the second is laid over it with matchParentSize,
    // so the icon and text are centered on a card the size of a row card.
    Box(
        modifier = modifier
            .clickableSingle(
                onClick = onReadMoreTextClick,
                interactionSource = interactionSource,
                indication = ripple()
            )
    ) {
        // This column holds only spacing and a tertiary background, giving the more card the same
        // height stack as a row card.
        Column(
            modifier = Modifier
                .width(CardWidth)
                .heightIn(max = RowHeight)
                .clip(CardShape)
                .background(AppTheme.colors.tertiary),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Spacer(modifier = Modifier.height(140.dp))
            Text(text = "\n\n\n")
            StackedImages(
                urls = persistentListOf(""),
                borderColor = AppTheme.colors.tertiary
            )
        }
        Column(
            modifier = Modifier
                .padding(AppTheme.spacing.mediumSpacing)
                .matchParentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The circle is IconCircleSize across, clipped before its background so the
            // translucent fill is round.
            Box(
                modifier = Modifier
                    .size(IconCircleSize)
                    .clip(CircleShape)
                    .background(MoreButtonColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(2131231091),
                    contentDescription = "",
                    tint = White
                )
            }
            Spacer(modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing))
            Text(
                readMoreText,
                color = White,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headlineLarge
            )
        }
    }
}

// Empty card laid out like ContentCarouselRowItem
@Composable
fun ContentCarouselRowContainerItem(
    modifier: Modifier = Modifier,
) {
    // It has the same width, height cap and shape as a row card, but no background or click
    // handler.
    Column(
        modifier = modifier
            .width(CardWidth)
            .heightIn(max = RowHeight)
            .clip(CardShape),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Column {
            Spacer(modifier = Modifier.height(AppTheme.spacing.tinySpacing))
            // An empty Box takes the image's place, with the same horizontal padding and ImageSize
            // height.
            Box(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.tinySpacing)
                    .fillMaxWidth(fraction = 1f)
                    .height(ImageSize)
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
            // With an empty title, CarouselTitle still reserves the four-line placeholder height,
            // so this card matches a filled one.
            CarouselTitle(title = "")
        }

        CarouselStackedImages(tags = persistentListOf(""))
    }
}

/**
 * RowHeight is a maximum for each card, not a fixed height.
 */
internal val RowHeight = 250.dp
/**
 * CardWidth is also passed as the viewport width for visibility tracking, so changing it changes
 * which items are reported visible.
 */
internal val CardWidth = 164.dp
private val ImageSize = 120.dp

/**
 * The image corners use 14.dp, a smaller radius than the card's 18.dp.
 */
private val CornerRadius = 14.dp
internal val CardShape = RoundedCornerShape(18.dp)
private val IconCircleSize = 36.dp

/**
 * ARGB value: white at alpha 0x26 of 0xFF, about 15% opacity, drawn over the tertiary card behind
 * the icon.
 */
internal val MoreButtonColor = Color(0x26FFFFFF)
