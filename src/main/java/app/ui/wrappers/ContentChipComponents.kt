/*
 * Renders a list of chip models as a horizontal strip in one of two styles and reports visibility
 * and taps back to the caller. ContentChipsItem picks the style: ItemStyle.CARD gives a pager of
 * fixed-width image cards, and any other style gives a scrolling row of text pills. Each style
 * hands its own scroll state to a tracking helper that calls onChipVisible with chip indexes,
 * while a tap passes the tapped ChipModel to onChipClicked.
 */
package app.ui.wrappers

import com.lanvora.content.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.feed.chip.ChipModel
import app.feed.model.ItemStyle
import app.feed5.ContentFeedVerticalLargeChipItem
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ChipBackgroundColor
import app.theme3.primaryVariant
import app.tracking.visible.TrackHorizontallyVisibleItems
import app.tracking.visible.TrackVisibleChips
import app.ui.compose.carouselDefaultFlingBehavior
import kotlinx.collections.immutable.ImmutableList

/**
 * Card style: each page holds one chip drawn at contentChipCardFixedWidthDp, and the caller's
 * modifier applies to the pager only; null falls back to an empty Modifier.
 */
@Composable
fun ContentCardChips(
    chips: ImmutableList<ChipModel>,
    onChipVisible: ((Int) -> Unit),
    onChipClicked: ((ChipModel) -> Unit),
    modifier: Modifier?
) {
    // The page count is read through a lambda, so the pager picks up a new count when the list
    // changes size; an empty list gives zero pages and nothing is drawn.
    val state = rememberPagerState { chips.size }
    // The fling behaviour is taken from the same state the pager below uses, so it has to be
    // created after that state.
    val flingBehavior = state.carouselDefaultFlingBehavior()
    // Visibility tracking needs the page width, and it must match the PageSize.Fixed
    // width given to the pager below, or the computed visible indexes drift from what is drawn.
    // Each change reports every newly visible index one by one.
    TrackHorizontallyVisibleItems(
        itemsPager = state,
        viewportWidth = contentChipCardFixedWidthDp,
        onModularItemsShown = { indexes -> indexes.forEach { onChipVisible.invoke(it) } }
    )
    // The edge padding and the gap between pages both use the extra-small spacing token.
    val contentPadding = PaddingValues(horizontal = AppTheme.spacing.extraSmallSpacing)
    val pageSpacing = AppTheme.spacing.extraSmallSpacing
    HorizontalPager(
        state = state,
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding,
        pageSize = PageSize.Fixed(contentChipCardFixedWidthDp),
        pageSpacing = pageSpacing,
        flingBehavior = flingBehavior
    ) { index ->
        val chip = chips[index]
        // No modifier is passed so the item keeps its own default sizing inside the
        // fixed-width page.
        ContentFeedVerticalLargeChipItem(
            title = chip.title,
            subtitle = chip.subtitle,
            imageUrl = chip.backgroundUrl,
            onClick = { onChipClicked.invoke(chip) }
        )
    }
}

/**
 * Pill style: a LazyRow of rounded, tinted rows, each holding the chip title and an arrow icon,
 * with the small spacing token between pills.
 */
@Composable
fun ContentPillChips(
    chips: ImmutableList<ChipModel>,
    onChipVisible: ((Int) -> Unit),
    onChipClicked: ((ChipModel) -> Unit),
    modifier: Modifier?
) {
    val state = rememberLazyListState()
    // Unlike the card style, no width is passed here; the tracker gets only the list state and the
    // raw onChipVisible callback.
    TrackVisibleChips(
        listState = state,
        onChipVisible = onChipVisible
    )
    val contentPadding = PaddingValues(horizontal = AppTheme.spacing.extraSmallSpacing)
    val itemSpacing = AppTheme.spacing.smallSpacing
    LazyRow(
        modifier = modifier ?: Modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing)
    ) {
        // The index is ignored and no key is given, so items are identified by their position in
        // the list.
        itemsIndexed(chips) { _, chip ->
            Row(
                modifier = Modifier.clip(RoundedCornerShape(AppTheme.spacing.extraSmallSpacing))
                    .background(ChipBackgroundColor.copy(alpha = 0.1f))
                    .clickable(onClick = { onChipClicked.invoke(chip) })
                    .padding(
                        horizontal = AppTheme.spacing.extraSmallSpacing,
                        vertical = AppTheme.spacing.tinySpacing
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmallSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clip comes before background, so the 10% alpha tint and the click ripple both
                // follow the rounded shape.
                Text(
                    text = chip.title,
                    color = AppTheme.colors.primaryVariant,
                    style = AppTheme.typography.bodyLarge
                )
                // The icon reuses the chip title as its content description, and because padding
                // follows size, the end padding eats into the extra-small box and shrinks the
                // drawn arrow.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_top_right),
                    contentDescription = chip.title,
                    modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing)
                        .padding(end = AppTheme.spacing.tinySpacing),
                    tint = AppTheme.colors.primaryVariant
                )
            }
        }
    }
}

/**
 * Only ItemStyle.CARD gives cards, and every other value falls through to pills. All callbacks and
 * the modifier are passed on unchanged.
 */
@Composable
fun ContentChipsItem(
    chips: ImmutableList<ChipModel>,
    layoutType: ItemStyle,
    onChipVisible: (Int) -> Unit,
    onChipClicked: (ChipModel) -> Unit,
    modifier: Modifier?
) {
    when (layoutType) {
        ItemStyle.CARD -> ContentCardChips(
            chips = chips,
            onChipVisible = onChipVisible,
            onChipClicked = onChipClicked,
            modifier = modifier
        )

        else -> ContentPillChips(
            chips = chips,
            onChipVisible = onChipVisible,
            onChipClicked = onChipClicked,
            modifier = modifier
        )
    }
}

/**
 * Both the pager's PageSize.Fixed and the visibility tracker's viewport width read this value, so
 * changing it here keeps the two in step.
 */
private val contentChipCardFixedWidthDp = 134.dp
