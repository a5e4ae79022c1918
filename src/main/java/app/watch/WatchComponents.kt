/*
 * Compose pieces for the watch screen's video items: a thumbnail with a duration chip, a
 * description row with a category image and text, and loading skeletons built from them.
 * WatchLoadingHeaderItem passes a taller height to WatchLoadingVideoItem, which draws a
 * placeholder thumbnail above WatchVideoDescriptionItem in loading mode. WatchVideoContentItem
 * keeps a remembered loading flag that the image's success and error callbacks clear to stop its
 * placeholder. WatchVideoDescriptionItem picks LoadingItemMetaData or WatchItemMetaData from
 * isLoading, and calls onLoad only in the loaded branch.
 */
package app.watch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.CategoryImage
import app.components.LoadingItemMetaData
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.backgroundVariant
import app.ui6.FillPainter
import app.R
import coil.compose.AsyncImage
import placeholder.PlaceholderType
import placeholder.insertPlaceholder

/**
 * Declared on BoxScope because align(Alignment.BottomEnd) exists only inside a Box, so it must be
 * called within one. The first padding keeps the chip off the box edges, the background then forms
 * the pill, and the inner 5 by 3 dp padding sits inside that pill.
 */
@Composable
fun BoxScope.VideoDurationChip(
    label: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = label,
        modifier = modifier
            .padding(AppTheme.spacing.largeSpacing)
            .background(color = AppTheme.colors.background, shape = CircleShape)
            .align(Alignment.BottomEnd)
            .padding(horizontal = 5.dp, vertical = 3.dp),
        color = AppTheme.colors.onBackground,
        style = AppTheme.typography.labelSmall
    )
}

@Composable
fun WatchItemMetaData(
    title: String,
    publishTime: String,
    modifier: Modifier,
    publisher: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = AppTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.headlineLarge
        )

        // An empty Spacer padded on all sides is as large as both sides' padding, so the vertical
        // gap is twice extraSmallSpacing.
        Spacer(modifier = Modifier.padding(AppTheme.spacing.extraSmallSpacing))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When publisher is null, only publishTime is shown.
            publisher?.let {
                Text(
                    text = publisher,
                    color = AppTheme.colors.backgroundVariant(),
                    style = AppTheme.typography.labelSmall
                )

                // This gap exists only with a publisher, so publishTime has no leading space when
                // publisher is null.
                Spacer(modifier = Modifier.width(AppTheme.spacing.smallSpacing))
            }

            Text(
                text = publishTime,
                color = AppTheme.colors.backgroundVariant(),
                style = AppTheme.typography.labelSmall
            )
        }
    }
}

@Composable
fun WatchLoadingHeaderItem(modifier: Modifier = Modifier) {
    // The header skeleton is the normal loading item with 240 dp instead of the default 200 dp
    // thumbnail height.
    WatchLoadingVideoItem(
        modifier = modifier,
        height = 240f
    )
}

@Composable
fun WatchLoadingVideoItem(modifier: Modifier = Modifier, height: Float = 200f) {
    // The caller's modifier goes only to the thumbnail Box; the outer Column uses a fresh
    // Modifier.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
    ) {
        Box(
            modifier = modifier
        ) {
            val model = stringResource(R.string.placeholder_text)
            val contentDescription = stringResource(R.string.video_thumbnail_description)
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height.dp)
                    .clickable {}
                    .insertPlaceholder(),
                contentScale = ContentScale.Crop
            )
        }

        // All four values are the same placeholder string. With isLoading true, only
        // categoryImageUrl reaches the screen, through CategoryImage.
        val title = stringResource(R.string.placeholder_text)
        val publisher = stringResource(R.string.placeholder_text)
        val publishTime = stringResource(R.string.placeholder_text)
        val categoryImageUrl = stringResource(R.string.placeholder_text)
        // onLoad is empty because the loading branch never calls it.
        WatchVideoDescriptionItem(
            title = title,
            categoryImageUrl = categoryImageUrl,
            publisher = publisher,
            publishTime = publishTime,
            modifier = Modifier,
            isLoading = true,
            onLoad = {}
        )
    }
}

@Composable
fun WatchVideoContentItem(
    title: String,
    duration: String,
    modifier: Modifier = Modifier
) {
    // Starts true, so the placeholder covers the thumbnail until the image either loads or fails.
    // It resets only if this item leaves the composition.
    val loading = remember { mutableStateOf(true) }
    Box(
        modifier = modifier
    ) {
        val contentDescription = stringResource(R.string.video_thumbnail_description)

        // Painter with a flat tertiaryContainer fill, shown while the image loads.
        val placeHolderContent = FillPainter(AppTheme.colors.tertiaryContainer)
        // title is used as the image model. A blank title gives the BACKGROUND placeholder and any
        // other value gives SHIMMER. Both onSuccess and onError set loading to false, so a failed
        // load also removes the placeholder.
        AsyncImage(
            model = title,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .insertPlaceholder(
                    enabled = loading.value,
                    type = if (title.isBlank()) PlaceholderType.BACKGROUND else PlaceholderType.SHIMMER
                ),
            placeholder = placeHolderContent,
            onSuccess = { loading.value = false },
            onError = { loading.value = false },
            contentScale = ContentScale.Crop
        )

        // Declared after the image, so it draws on top at the bottom end of the same Box.
        VideoDurationChip(
            label = duration
        )
    }
}

@Composable
fun WatchVideoDescriptionItem(
    title: String,
    categoryImageUrl: String,
    publisher: String,
    publishTime: String,
    modifier: Modifier,
    isLoading: Boolean = false,
    onLoad: () -> Unit = {},
) {
    // The fixed padding comes after the caller's modifier, so it sits inside whatever size or
    // padding the caller set.
    Row(
        modifier = modifier
            .padding(
                start = AppTheme.spacing.largeSpacing,
                top = 14.dp,
                end = AppTheme.spacing.largeSpacing,
                bottom = 24.dp
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        CategoryImage(
            imageUrl = categoryImageUrl,
            contentDescription = R.string.category_image_description,
            shape = AppTheme.shapes.extraLarge
        )

        // Like the vertical spacer, this one measures twice smallSpacing across.
        Spacer(modifier = Modifier.padding(AppTheme.spacing.smallSpacing)) // Add Horizontal Space

        // Both branches take weight(1f), so the text fills the width left between the image and
        // the two spacers.
        if (isLoading) {
            LoadingItemMetaData(modifier = Modifier.weight(1f))
        } else {
            // Called during composition, so it runs on every recomposition of the loaded branch,
            // not just once.
            onLoad()
            WatchItemMetaData(
                title = title,
                publishTime = publishTime,
                modifier = Modifier.weight(1f),
                publisher = publisher
            )
        }
        // Mirrors the leading spacer so the text has the same gap on its right.
        Spacer(modifier = Modifier.padding(AppTheme.spacing.smallSpacing))
    }
}
