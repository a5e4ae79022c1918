/*
 * Renders a row of overlapping rounded thumbnails, with at most maxVisibleImages of them, followed
 * by a "+N" label for the rest. StackedImages gives each visible URL a growing start padding and a
 * falling z-index. BorderedImage sizes each box, draws a rounded backdrop when the full list has
 * more than one URL, and loads the picture through Coil.
 */
package app.ui6

import com.lanvora.content.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapeDimens
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import placeholder.PlaceholderType
import placeholder.insertPlaceholder

@Composable
fun StackedImages(
    urls: ImmutableList<String>,
    modifier: Modifier = Modifier,
    imageSize: Dp = AppTheme.iconsSizes.extraSmall.dp,
    imageCornerRadius: Dp = ShapeDimens.smallRadius.dp,
    maxVisibleImages: Int = 3,
    overlap: Dp = 2.dp,
    borderColor: Color = AppTheme.colors.background,
    indicatorColor: Color = AppTheme.colors.onSurfaceVariant,
    arePlaceholdersEnabled: Boolean = false,
    placeholderColor: Color = AppTheme.colors.tertiaryContainer,
    strokeColor: Color = borderColor,
) {
    // take throws on a negative count, so maxVisibleImages must be zero or more. An empty list
    // draws no images and no label.
    val visibleUrls = urls.take(maxVisibleImages)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The weight is urls.size minus index, so it falls as the index grows. With five URLs
            // the z-indices are 5, 4 and 3, so each image draws over the one after it.
            visibleUrls.forEachIndexed { index, item ->
                val weight = (urls.size - index).toFloat()

                // Each step of start padding is (imageSize + 2 * overlap) / 2. With a 16 dp image
                // and 2 dp overlap that is 10 dp, giving 0, 10 and 20 dp. Each box is 18 dp wide,
                // so neighbours overlap by 8 dp.
                BorderedImage(
                    imageUrl = item,
                    imageSize = imageSize,
                    imageCornerRadius = imageCornerRadius,
                    overlap = overlap,
                    borderColor = borderColor,
                    size = Modifier.padding(start = ((overlap * 2 + imageSize) * index / 2)).zIndex(weight),
                    arePlaceholdersEnabled = arePlaceholdersEnabled,
                    placeholderColor = placeholderColor,
                    strokeColor = strokeColor,
                    count = urls.size,
                )
            }
        }

        // This counts against the whole list, not the visible slice. Five URLs with three visible
        // gives "+2"; a result of zero or less shows no label.
        val remainingItems = urls.size - maxVisibleImages
        if (remainingItems > 0) {
            Text(
                text = "+$remainingItems",
                modifier = Modifier.padding(start = AppTheme.spacing.tinySpacing),
                color = indicatorColor,
                style = AppTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * The size parameter carries the caller's padding and z-index, and the box size is appended after
 * them.
 */
@Composable
fun BorderedImage(
    imageUrl: String,
    imageSize: Dp,
    imageCornerRadius: Dp,
    overlap: Dp,
    borderColor: Color,
    size: Modifier,
    arePlaceholdersEnabled: Boolean,
    placeholderColor: Color,
    strokeColor: Color,
    count: Int,
) {
    Box(
        modifier = size.size(imageSize + overlap).let { m ->
            if (count > 1) {
                // Border behind the image, only needed when images overlap
                m.drawBehind {
                    // The backdrop fills the whole box, which is overlap larger than the image.
                    // The image sits at the Box's top-start, so the border shows as an
                    // overlap-wide strip along the end and bottom edges.
                    val outerSizePx = (imageSize + overlap).toPx()
                    // strokeColor replaces borderColor only when placeholders are enabled. By
                    // default the two colors are equal.
                    drawRoundRect(
                        color = if (arePlaceholdersEnabled) strokeColor else borderColor,
                        size = Size(outerSizePx, outerSizePx),
                        cornerRadius = CornerRadius((imageCornerRadius + overlap).toPx()),
                    )
                }
            } else {
                m
            }
        },
    ) {
        // The image is clipped to imageCornerRadius, and the drawable placeholder shows until Coil
        // finishes loading.
        AsyncImage(
            model = imageUrl,
            contentDescription = stringResource(R.string.m3_sample_image_content_description),
            modifier = Modifier
                .size(imageSize)
                .insertPlaceholder(
                    enabled = arePlaceholdersEnabled,
                    type = PlaceholderType.BACKGROUND,
                    color = { placeholderColor }
                )
                .clip(RoundedCornerShape(imageCornerRadius)),
            placeholder = painterResource(R.drawable.placeholder),
        )
    }
}
