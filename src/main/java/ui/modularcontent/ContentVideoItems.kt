/*
 * Draws a vertical-video card for a carousel. ContentVerticalVideoCarouselItem builds the clipped,
 * clickable card and stacks three layers: a container item, the thumbnail, and a small centered
 * icon. The thumbnail is registered as a haze source and the icon's circle as a haze child on one
 * shared HazeState, so the circle shows a blurred copy of the thumbnail behind it.
 * ContentCarouselVideoThumbnail draws the cropped image, a darkening gradient and the title and
 * publisher text at the bottom-left. A click passes the item to the callback with the source
 * string "carousel".
 */
package ui.modularcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.model.Identifiable
import app.feed.model.VerticalVideoFeedItemModel
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapesDefaults
import app.theme3.backgroundVariant
import app.ui6.ContentCrossfadeAsyncImage
import app.ui6.clickableSingle
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.materials.ExperimentalHazeMaterialsApi
import dev.chrisbanes.haze.materials.HazeMaterials

/**
 * Video thumbnail for vertical carousel items
 * Displays image with title and publisher overlay
 *
 * @param title Video title
 * @param publisher Video publisher
 * @param imageUrl Image URL for the thumbnail
 * @param modifier Modifier for the thumbnail
 */
@Composable
fun ContentCarouselVideoThumbnail(
    title: String,
    publisher: String,
    imageUrl: String,
    modifier: Modifier,
) {
    // Updated by the image loader callback
    var isImageLoaded by rememberSaveable { mutableStateOf(false) }

    // The image and the gradient use the same fillMaxSize, padding and clip chain, so the gradient
    // lies exactly over the image. That keeps the bottom of the picture darker behind the text.
    Box(
        modifier = modifier
            .clip(ShapesDefaults.mediumShape)
            .height(RowHeight),
    ) {
        // Background image
        ContentCrossfadeAsyncImage(
            imageUrl = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            onSuccess = { isImageLoaded = true },
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.smallSpacing)
                .clip(ShapesDefaults.mediumShape)
        )

        // Overlay gradient
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.smallSpacing)
                .clip(ShapesDefaults.mediumShape)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.5f)
                        )
                    )
                )
        )

        // Title and publisher at bottom
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(AppTheme.spacing.mediumSpacing),
        ) {
            // The title fills the row width and may wrap to three lines before it is cut with an
            // ellipsis.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTheme.typography.bodyLarge,
            )

            // The publisher always stays on one line below the title and uses half-alpha onSurface
            // so it reads as secondary text.
            Text(
                text = publisher,
                modifier = Modifier.padding(top = AppTheme.spacing.smallSpacing),
                color = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodyMedium,
            )
        }

    }
}

/**
 * Vertical video carousel item for modular content feed
 * Displays a video thumbnail with title and publisher
 *
 * @param item The vertical video feed item model
 * @param onItemClick Callback when item is clicked
 * @param modifier Modifier for the item
 */
@OptIn(ExperimentalHazeMaterialsApi::class)
@Composable
fun ContentVerticalVideoCarouselItem(
    item: VerticalVideoFeedItemModel,
    onItemClick: (Identifiable, String) -> Unit,
    modifier: Modifier
) {

    // This one remembered instance links the hazeSource on the thumbnail to the hazeChild on the
    // icon circle. Both must use the same instance, or the blur has no content to sample.
    val state = remember { HazeState() }

    // The height is only capped by RowHeight, while clipping comes before background and
    // click, so both the card fill and the ripple stay inside the carousel item shape.
    Box(
        modifier = modifier
            .heightIn(max = RowHeight)
            .clip(CardShape)
            .background(AppTheme.colors.backgroundVariant())
            .clickableSingle(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onItemClick(item, "carousel") },
            ),
        contentAlignment = Alignment.Center,
    ) {

        // Box children stack in call order, so the container item is drawn first and sits under
        // the thumbnail.
        ContentCarouselRowContainerItem()

        // Marked as the haze source that the icon's blur samples. With matchParentSize it takes
        // the card's size and does not enlarge it.
        ContentCarouselVideoThumbnail(
            title = item.title,
            publisher = item.publisher,
            imageUrl = item.imageUrl,
            modifier = Modifier
                .hazeSource(state)
                .matchParentSize(),
        )

        // The circle is sized to the small icon size and centered by the parent's
        // contentAlignment. Its background is transparent, so the ultraThin haze material is what
        // fills the circle, showing the blurred thumbnail beneath the icon.
        Box(
            modifier = Modifier
                .size(AppTheme.iconsSizes.small.dp)
                .clip(CircleShape)
                .background(Color.Transparent)
                .hazeChild(
                    state = state,
                    style = HazeMaterials.ultraThin(),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is tinted white to stand out on the blurred circle. A null
            // contentDescription marks it as decorative for accessibility services.
            Icon(
                painter = painterResource(2131231100),
                contentDescription = null,
                modifier = Modifier,
                tint = Color.White,
            )
        }
    }
}
