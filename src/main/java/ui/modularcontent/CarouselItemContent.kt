/*
 * Lays out a horizontal card carousel under a header. Content puts a ContentHeader above a
 * HorizontalPager whose state and fling behavior come from the caller, so the caller owns scroll
 * position and snapping. Each page is handed to CarouselPageContent along with the full item list,
 * the empty-state text and retry action, the item decorator and the click callback.
 */
package ui.modularcontent

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.feed.ads.FeedItem2
import kotlinx.collections.immutable.ImmutableList
import app.feed.model.Identifiable
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * contentTitle and onReadMoreClick feed the pager's empty state, not the header.
 */
internal class CarouselItemContent(
    val carouselId: String,
    val carouselTitle: String,
    val hasMore: Boolean,
    val onNotInterestedClick: () -> Unit,
    val readMoreText: String,
    val pagerState: PagerState,
    val flingBehavior: TargetedFlingBehavior,
    val items: ImmutableList<Identifiable>,
    val contentTitle: String?,
    val onReadMoreClick: () -> Unit,
    val itemDecorator: @Composable (FeedItem2) -> Unit,
    val onItemClick: (Identifiable, String) -> Unit
) {
  @Composable
  fun Content() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.mediumSpacing), horizontalAlignment = Alignment.Start) {
      // The header gets the literal "carousel" as its subtitle, readMoreText as screen and hasMore
      // as isFollowed.
      ContentHeader(modifier = Modifier.padding(horizontal = AppTheme.spacing.smallSpacing), title = carouselTitle, id = carouselId, subtitle = "carousel", screen = readMoreText, isFollowed = hasMore, onNotInterestedClick = onNotInterestedClick)

      // Pages use the fixed CardWidth instead of filling the viewport, so several cards can show
      // at once, inset and separated by the extra-small spacing.
      HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = AppTheme.spacing.extraSmallSpacing),
        pageSize = PageSize.Fixed(CardWidth),
        pageSpacing = AppTheme.spacing.extraSmallSpacing,
        flingBehavior = flingBehavior
      ) { page ->
        CarouselPageContent(pagerScope = this, page = page, items = items, emptyMessage = contentTitle, onEmptyRetry = onReadMoreClick, itemContent = itemDecorator, onItemClick = onItemClick)
      }
    }
  }
}
