/*
 * Draws one carousel page: the header image of the article at the page index. The article's
 * image-credit chip is laid over the bottom-end corner of the same box.
 */
package garretix.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.models.ArticleInfoModel
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
@OptIn(ExperimentalFoundationApi::class)
fun PagerScope.GarretixCarouselItemContent(
    items: List<ArticleInfoModel>,
    modifier: Modifier,
    page: Int
) {
    // A page outside the bounds of items throws IndexOutOfBoundsException.
    val item = items[page]
    Box {
        headerImage(item.articleImageUrl, modifier)
        // The chip reuses the caller's modifier, then adds theme end and bottom spacing before
        // aligning. As a result, the same base modifier shapes both the image and the chip.
        imageCreditChip(
            modifier = modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = AppTheme.spacing.defaultSpacing,
                    bottom = AppTheme.spacing.mediumSpacing
                )
                .align(Alignment.BottomEnd),
            text = item.articleImageCredit
        )
    }
}
