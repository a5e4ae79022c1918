/*
 * Builds the Compose pieces of an article detail view: a header image with its shade, pager dots
 * and credit chip, body paragraphs, publisher chips, and a skeleton loading layout. Every colour,
 * spacing, shape and text style is read from AppTheme during composition, so a theme change
 * restyles all of them. publishersSection renders one publisherNameChip per article plus an
 * optional publisherExpandChip, and both chips are built on publisherChip. All the loading helpers
 * delegate to the private LoadingPlaceholder, and garretixLoadingScreen stacks them in a fixed
 * order. The only state is local: a remembered flag in headerImage and a remembered slice in
 * publishersSection.
 */
package garretix.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.Dp
import app.models.ArticleInfoModel
import app.theme3.ShapeDimens
import app.theme3.backgroundVariant
import app.theme3.onBackgroundTertiary
import app.theme3.onSurfaceSecondary
import app.ui6.ColorPainter
import app.ui6.ContentCrossfadeAsyncImage
import coil.compose.AsyncImage
import com.lanvora.content.R
import placeholder.insertPlaceholder

/**
 * The caller supplies the container colour, while the arrow tint is always the theme's
 * onBackground. The button is a square of spacing.defaultSpacing. Its contentDescription is null,
 * so it has no spoken label of its own.
 */
@Composable
internal fun backIconButton(
    onClick: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val spacing = AppTheme.spacing
    val colors = AppTheme.colors
    IconButton(
        modifier = modifier.size(spacing.defaultSpacing),
        onClick = onClick,
        colors = IconButtonDefaults.filledTonalIconButtonColors(
            containerColor = color,
            contentColor = colors.onBackground,
        ),
    ) {
        // The AutoMirrored icon flips horizontally in right-to-left layouts, so the arrow keeps
        // pointing toward the leading edge.
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = null,
        )
    }
}

@Composable
internal fun headerImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // Placeholder stays visible until the image has finished loading
    var visible by remember { mutableStateOf(true) }

    // Success and error both clear the flag, so a failed load still stops the placeholder effect
    // instead of leaving it on. The height is fixed and the width fills the parent, and Crop
    // scales the image to cover that box, cutting off whatever overflows.
    ContentCrossfadeAsyncImage(
        modifier = modifier
            .fillMaxWidth()
            .height(250.dp)
            .insertPlaceholder(enabled = visible),
        contentDescription = stringResource(R.string.garretix_image_desc),
        contentScale = ContentScale.Crop,
        imageUrl = imageUrl,
        placeholder = ColorPainter(AppTheme.colors.backgroundVariant()),
        onSuccess = { visible = false },
        onError = { visible = false },
    )
}

@Composable
internal fun headerImageBottomShade(modifier: Modifier = Modifier) {
    val spacing = AppTheme.spacing
    // The clip comes before the background, so the 80% opaque fill takes the rounded top corners.
    // Swapping the two would paint square corners. The bar is largeSpacing tall, and its content
    // lambda runs in BoxScope, which lets ShadeHandle align itself.
    Box(
        modifier
            .height(spacing.largeSpacing)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = ShapeDimens.largeRadius.dp,
                    topEnd = ShapeDimens.largeRadius.dp,
                ),
            )
            .background(
                AppTheme.colors.background.copy(
                    alpha = 0.8f,
                ),
            ),
    ) {
        ShadeHandle()
    }
}

@Composable
internal fun headerImagePagerIndicator(
    count: Int,
    index: Int,
    modifier: Modifier = Modifier,
) {
    val circleSize = 8.dp
    val circleSpace = AppTheme.spacing.tinySpacing
    val selectedColor = AppTheme.colors.onBackground
    val unselectedColor = AppTheme.colors.onBackgroundTertiary()
    val listState = rememberLazyListState()

    // The width is sized to fit exactly count dots and count − 1 gaps. For example, with count 5
    // and tinySpacing of 4.dp the width is 4·4 + 8·5 = 56.dp. User scrolling is disabled, so the
    // row only shows the dots and never responds to drags.
    LazyRow(
        modifier = modifier
            .width(circleSpace * (count - 1) + circleSize * count),
        state = listState,
        contentPadding = PaddingValues(vertical = circleSpace),
        horizontalArrangement = Arrangement.spacedBy(circleSpace),
        userScrollEnabled = false,
    ) {
        // A dot is highlighted only when its position equals index. An index outside 0 until count
        // leaves every dot in the unselected colour.
        items(count) { itemIndex ->
            val circleColor = if (itemIndex == index) {
                selectedColor
            } else {
                unselectedColor
            }
            Box(
                modifier = Modifier
                    .size(circleSize)
                    .clip(CircleShape)
                    .background(circleColor),
            )
        }
    }
}

@Composable
internal fun imageCreditChip(text: String, modifier: Modifier = Modifier) {
    val spacing = AppTheme.spacing
    // The chip's height comes from spacing.extraSmallSpacing, and the text is shown with no
    // padding or style of its own, only what Surface provides.
    Surface(
        modifier = modifier.height(spacing.extraSmallSpacing),
        shape = AppTheme.shapes.small,
        color = ImageCreditChipColor,
    ) {
        Text(text = text)
    }
}

@Composable
internal fun loadingContentRow(
    modifier: Modifier = Modifier,
) {
    val typography = AppTheme.typography
    // The font size's raw number is reused as dp, so a label style of 11.sp gives an 11.dp bar
    // regardless of the user's font scale.
    LoadingPlaceholder(
        height = typography.labelSmall.fontSize.value.dp,
        modifier = modifier,
    )
}

@Composable
internal fun loadingHeaderRow(
    modifier: Modifier = Modifier,
) {
    LoadingPlaceholder(height = 250.dp, modifier = modifier)
}

@Composable
internal fun loadingPublisherRow(
    modifier: Modifier = Modifier,
) {
    // The five widths are remembered once per composition site. With at most three items per row,
    // the chips wrap into rows of 3 and 2.
    val publisherChipWidths = remember {
        listOf(70.dp, 105.dp, 68.dp, 108.dp, 75.dp)
    }
    FlowRow(modifier = modifier, maxItemsInEachRow = 3) {
        publisherChipWidths.forEach {
            LoadingPlaceholder(height = 26.dp, modifier = Modifier.width(it))
        }
    }
}

@Composable
internal fun loadingSummarizedBadge(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier supplies the width, and the bar is fixed at 16.dp tall.
    LoadingPlaceholder(
        height = 16.dp,
        modifier = modifier,
    )
}

@Composable
internal fun loadingTitleRow(
    modifier: Modifier = Modifier,
) {
    val typography = AppTheme.typography
    // This uses the same sp-to-dp conversion as loadingContentRow, but with bodyLarge, so title
    // bars match the size of body text.
    LoadingPlaceholder(
        height = typography.bodyLarge.fontSize.value.dp,
        modifier = modifier,
    )
}

@Composable
internal fun paragraph(text: String, modifier: Modifier = Modifier) {
    val typography = AppTheme.typography
    val colors = AppTheme.colors
    // Paragraph text uses bodyLarge in the theme's secondary surface colour. Any extra layout
    // comes only from the caller's modifier.
    Text(
        text = text,
        modifier = modifier,
        color = colors.onSurfaceSecondary(),
        style = typography.bodyLarge,
    )
}

@Composable
internal fun publisherChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val colors = AppTheme.colors
    // The fixed 26.dp height matches the placeholders in loadingPublisherRow, so the real chips
    // take the skeleton's height when they replace it. Passing onClick selects the clickable
    // Surface overload.
    Surface(
        modifier = modifier.height(26.dp),
        onClick = onClick,
        color = colors.backgroundVariant(),
        content = content,
    )
}

@Composable
internal fun publisherExpandChip(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    publisherChip(onClick = onClick, modifier = modifier) {
        // The padding is on the Text rather than the chip, so the whole padded area stays inside
        // the clickable Surface.
        Text(
            text = label,
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.extraSmallSpacing,
                vertical = AppTheme.spacing.tinySpacing,
            ),
            style = AppTheme.typography.labelMedium,
            color = AppTheme.colors.onSurface,
        )
    }
}

@Composable
internal fun publisherNameChip(
    articleInfo: ArticleInfoModel,
    onClick: (info: ArticleInfoModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda captures this chip's articleInfo, so the shared onClick callback learns which
    // publisher was tapped.
    publisherChip(onClick = { onClick(articleInfo) }, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The publisher image is a mediumSpacing square, cropped and given rounded corners,
            // with tinySpacing after it. Its contentDescription is null, and the name Text beside
            // it carries the label.
            AsyncImage(
                model = articleInfo.publisher.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = AppTheme.spacing.tinySpacing)
                    .size(AppTheme.spacing.mediumSpacing)
                    .clip(RoundedCornerShape(ShapeDimens.smallRadius.dp)),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = articleInfo.publisher.name,
                style = AppTheme.typography.labelMedium,
                color = AppTheme.colors.onSurface,
            )
        }
    }
}

@Composable
internal fun publishersSection(
    articleInfos: ImmutableList<ArticleInfoModel>,
    summarizedIndicatorVisible: Boolean,
    articlePublishersVisible: Boolean,
    summarizedIndex: Int,
    expanded: String,
    collapsed: String,
    onExpandCollapseItemClicked: () -> Unit,
    onPublisherChipClicked: (info: ArticleInfoModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the list itself, the summarized index and both flags, so any change recomputes the
    // slice.
    val partialArticleInfoList =
        remember(articleInfos, summarizedIndicatorVisible, articlePublishersVisible, summarizedIndex) {
            // All articles are shown when there is no indicator or when the publishers are
            // expanded; otherwise only the first summarizedIndex are shown. For example, with 7
            // articles, summarizedIndex 3 and the list collapsed, there are 3 chips plus the
            // toggle. After the caller flips articlePublishersVisible, there are 7 chips. take
            // returns the whole list when the count exceeds its size and throws on a negative
            // count.
            if (!summarizedIndicatorVisible || articlePublishersVisible) {
                articleInfos
            } else {
                articleInfos.take(summarizedIndex)
            }
        }
    // animateContentSize animates the height change as rows appear or vanish when the slice grows
    // or shrinks.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        maxItemsInEachRow = 3,
    ) {
        partialArticleInfoList.forEach { info ->
            publisherNameChip(articleInfo = info, onClick = onPublisherChipClicked)
        }
        // The toggle chip is added last in the flow, after the publisher chips. It is labelled
        // collapsed while all publishers are visible and expanded otherwise. Flipping the state is
        // left to the caller through onExpandCollapseItemClicked.
        if (summarizedIndicatorVisible) {
            publisherExpandChip(
                label = if (articlePublishersVisible) collapsed else expanded,
                onClick = onExpandCollapseItemClicked,
            )
        }
    }
}

@Composable
internal fun garretixLoadingScreen(
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    Column(
        modifier = modifier
            .background(colors.background),
    ) {
        // The caller's modifier is applied only to the Column; each child below starts from a
        // fresh Modifier.
        Box(modifier = Modifier) {
            loadingHeaderRow(modifier = Modifier.fillMaxWidth())
            // This bar mirrors headerImageBottomShade over the bottom edge of the header
            // placeholder, but it is fully opaque and has no handle.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .height(AppTheme.spacing.largeSpacing)
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = ShapeDimens.largeRadius.dp,
                            topEnd = ShapeDimens.largeRadius.dp,
                        ),
                    )
                    .background(AppTheme.colors.background),
            )
        }
        Spacer(modifier = Modifier.size(AppTheme.spacing.tinySpacing))
        loadingSummarizedBadge(
            Modifier
                .padding(horizontal = AppTheme.spacing.largeSpacing)
                .width(70.dp),
        )
        Spacer(modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing))
        // Two full-width title bars and then a 45% bar give the skeleton title a shorter last
        // line.
        repeat(2) {
            loadingTitleRow(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.largeSpacing)
                    .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.size(AppTheme.spacing.tinySpacing))
        }
        loadingTitleRow(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.largeSpacing)
                .fillMaxWidth(0.45f),
        )
        Spacer(modifier = Modifier.size(AppTheme.spacing.largeSpacing))
        // This fixed-width bar is a separate line set apart from the title block by largeSpacing.
        loadingTitleRow(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.largeSpacing)
                .width(180.dp),
        )
        Spacer(modifier = Modifier.size(AppTheme.spacing.tinySpacing))
        loadingPublisherRow(modifier = Modifier.padding(horizontal = AppTheme.spacing.largeSpacing))
        Spacer(modifier = Modifier.size(AppTheme.spacing.largeSpacing))
        // All thirty content bars are composed at once in a plain Column, not lazily, each
        // followed by tinySpacing.
        repeat(30) {
            loadingContentRow(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.largeSpacing)
                    .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.size(AppTheme.spacing.tinySpacing))
        }
    }
}

/** A shimmering placeholder bar of [height], standing in for a row while content loads. */
@Composable
private fun LoadingPlaceholder(height: Dp, modifier: Modifier = Modifier) {
    // The height is applied before insertPlaceholder, so the effect covers the whole bar, and the
    // width comes from the caller's modifier. insertPlaceholder is called with its defaults here,
    // unlike headerImage, which passes enabled.
    Box(modifier = modifier.height(height).insertPlaceholder())
}

/** The small grab handle centred in the header image's bottom shade. */
@Composable
private fun BoxScope.ShadeHandle() {
    // The BoxScope receiver is what lets align be used, so ShadeHandle can only be called from
    // inside a Box's content.
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .size(width = 32.dp, height = 4.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.onBackgroundTertiary()),
    )
}

/** Translucent dark backing of the image credit chip, so its text reads over any image. */
private val ImageCreditChipColor = Color.Black.copy(alpha = 0.6f)
