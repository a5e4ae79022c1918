/*
 * Renders a large feed card: a full-width cropped image with a shimmer placeholder, and over its
 * bottom edge a darkening gradient that holds a row of publisher icons and a title of up to three
 * lines. A remembered loading flag starts true and drives the placeholder. Both the success and
 * the error callback of the image clear that flag. On error the URL is also logged and the image
 * is replaced by a solid fill in the theme's variant background color.
 */
package app.feed5

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import placeholder.insertPlaceholder
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapesDefaults
import app.theme3.backgroundVariant
import app.ui6.ContentCrossfadeAsyncImage
import app.ui6.FillPainter
import app.ui6.StackedImages
import kotlinx.collections.immutable.ImmutableList

/**
 * Hero-style card chosen by ContentFeedItem for ImageSize.HERO; the caller's modifier comes first
 * in the chain, so any size or padding it carries applies outside the click area and the rounded
 * clip.
 */
@Composable
fun ContentFeedHeaderItem(
    title: String,
    imageUrl: String,
    onClick: () -> Unit,
    publisherImageUrls: ImmutableList<String>,
    modifier: Modifier
) {
    // Drives the shimmer on the image until it has loaded or failed
    val isLoading = remember { mutableStateOf(true) }

    // Box stacks its children, so the gradient block declared second is drawn over the image and
    // is pinned to the bottom-start corner by align.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .clip(ShapesDefaults.extraSmallShape)
    ) {
        // Width fills the card and height follows from the 1.77 ratio, e.g. a 360dp-wide card is
        // about 203dp tall; Crop fills that frame and trims the overflow. Since both callbacks set
        // isLoading to false, the shimmer stops whether or not the load succeeds.
        ContentCrossfadeAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.77f)
                .insertPlaceholder(enabled = isLoading.value),
            imageUrl = imageUrl,
            contentDescription = stringResource(R.string.news_image),
            contentScale = ContentScale.Crop,
            onSuccess = { isLoading.value = false },
            onError = {
                Log.e("ContentFeedHeaderItem", "There was an error loading image link. $imageUrl")
                isLoading.value = false
            },
            error = FillPainter(AppTheme.colors.backgroundVariant())
        )
        // Gradient at the bottom of the image behind the publisher icons and title
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            AppTheme.colors.scrim.copy(alpha = 0.4f),
                            AppTheme.colors.scrim.copy(alpha = 0.6f)
                        )
                    )
                )
        ) {
            // No top padding, so the gradient, which is transparent at its top, starts right at
            // the upper edge of the publisher icons and darkens downward behind the title.
            Column(
                modifier = Modifier.padding(
                    start = AppTheme.spacing.smallSpacing,
                    bottom = AppTheme.spacing.smallSpacing,
                    end = AppTheme.spacing.smallSpacing
                )
            ) {
                // Publisher icons sit above the title, separated from it by tinySpacing.
                StackedImages(
                    modifier = Modifier
                        .padding(bottom = AppTheme.spacing.tinySpacing),
                    urls = publisherImageUrls
                )
                // Long titles are cut to three lines with an ellipsis, which keeps the overlay's
                // height bounded over the image.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    style = AppTheme.typography.titleMedium,
                    color = AppTheme.colors.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
        }
    }
}
