/*
 * Loading placeholders for the app's ad slots, shown while an ad is still loading. The Native
 * entry points pass PlaceholderType.SHIMMER into shared content composables. Those composables
 * hand the type down through AdPlaceholderText and AdPlaceholderButton to the insertPlaceholder
 * and insertShimmer modifiers. The Modular variants instead build bars with ModularPlaceholderText
 * and call insertShimmer with placeholderColor. The Banner and MPU variants are single boxes of
 * fixed height. Bar heights come from theme font sizes read as plain numbers and reused as dp, so
 * each skeleton follows the typography scale.
 */
package ad.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapesDefaults
import app.theme3.White
import placeholder.PlaceholderType
import placeholder.insertPlaceholder
import placeholder.insertShimmer
import ui.verticals.placeholderColor

/**
 * Upper bound on the modular card placeholder's height; the weighted body box inside it can only
 * grow until the column reaches this cap.
 */
val CardMaxHeight = 250.dp
/**
 * Used as the height of the modular card's image area.
 */
val TitleHeight = 120.dp
/**
 * Outer clip shape of the modular card; the native layouts build their own 18-dp shape inline
 * instead of using this value.
 */
val CardShape = RoundedCornerShape(18.dp)
/**
 * Used as the corner radius of the modular card's image clip.
 */
val PlaceholderPadding = 14.dp

/**
 * Provides a shimmer placeholder for a native ad, column view, with image and button
 * Used for article item native ad.
 */
@Composable
fun NativeArticleAdLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    // Shares the article layout: text on the left, a 60-dp square image on the right, and a button
    // below.
    NativeArticleAdPlaceholderContent(
        modifier = modifier,
        placeholderType = PlaceholderType.SHIMMER
    )
}

/**
 * Provides a shimmer placeholder for a large native ad
 */
@Composable
fun NativeLargeAdLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    NativeLargeAdContent(
        modifier = modifier,
        placeholderType = PlaceholderType.SHIMMER
    )
}

/**
 * Provides a shimmer placeholder for a medium sized native ad
 */
@Composable
fun NativeMediumAdLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    NativeMediumAdContent(
        modifier = modifier,
        placeholderType = PlaceholderType.SHIMMER
    )
}

/**
 * Provides a shimmer placeholder for a small sized native ad
 */
@Composable
fun NativeSmallAdLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    // Reuses the article layout and its 60-dp image rather than a separate small layout, so small
    // and article placeholders render identically.
    NativeArticleAdPlaceholderContent(
        modifier = modifier,
        placeholderType = PlaceholderType.SHIMMER
    )
}

/**
 * A row of text and a square image sits above a full-width button, inside a rounded card.
 * imageHeight is a plain number turned into dp for both sides of the image, so the default 60f
 * gives a 60×60 dp square.
 */
@Composable
private fun NativeArticleAdPlaceholderContent(
    placeholderType: PlaceholderType,
    modifier: Modifier = Modifier,
    imageHeight: Float = 60f
) {
    // clip comes before background so the fill gets the 18-dp rounded corners, and padding comes
    // after so the inset stays inside the filled area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(AppTheme.colors.background)
            .padding(AppTheme.spacing.extraSmallSpacing)
    ) {
        // The weighted text takes whatever width the 10-dp spacer and the image leave: in a 300-dp
        // row, 300 - 10 - 60 leaves 230 dp for the text bars.
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Simulating left content
            AdPlaceholderText(
                modifier = Modifier
                    .weight(1.0f),
                placeholderType = placeholderType
            )
            Spacer(
                modifier = Modifier
                    .size(10.dp)
            )
            // Simulating image on the right
            Image(
                modifier = Modifier
                    .size(imageHeight.dp)
                    .insertShimmer(type = placeholderType, blendMode = BlendMode.Src),
                painter = painterResource(R.drawable.no_image),
                contentDescription = stringResource(R.string.acc_label_image_placeholder),
            )
        }

        Spacer(modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing))
        AdPlaceholderButton(placeholderType = placeholderType)
    }
}

/**
 * Large layout: a full-width 140-dp image on top, then the three text bars and the button stacked
 * below it, separated by extraSmallSpacing gaps.
 */
@Composable
fun NativeLargeAdContent(
    placeholderType: PlaceholderType,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(AppTheme.colors.background)
            .padding(AppTheme.spacing.extraSmallSpacing)
    ) {
        Image(
            modifier = Modifier
                .height(140.dp)
                .fillMaxWidth()
                .insertShimmer(type = placeholderType, blendMode = BlendMode.Src)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.no_image),
            contentDescription = stringResource(R.string.acc_label_image_placeholder),
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
        // Here AdPlaceholderText gets no weight, so its fillMaxWidth spans the whole padded
        // column.
        AdPlaceholderText(
            placeholderType = placeholderType
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
        AdPlaceholderButton(placeholderType = placeholderType)
    }
}

/**
 * Draws three stacked bars: one short title bar and two full-width paragraph bars. A null
 * placeholderType is accepted, and each bar then falls back to SHIMMER.
 */
@Composable
fun AdPlaceholderText(
    modifier: Modifier = Modifier,
    placeholderType: PlaceholderType?,
) {
    // fontSize.value drops the sp unit and the number is later reused as dp, so a 16-sp body style
    // gives a 16-dp bar that does not follow the user's font scale.
    val titleTextHeight = AppTheme.typography.headlineLarge.fontSize.value
    val bodyTextHeight = AppTheme.typography.bodyMedium.fontSize.value
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        AdLoaderTitlePlaceholder(
            height = titleTextHeight,
            placeholderType = placeholderType
        )

        AdLoaderParagraphPlaceholder(
            height = bodyTextHeight,
            placeholderType = placeholderType
        )

        AdLoaderParagraphPlaceholder(
            height = bodyTextHeight,
            placeholderType = placeholderType
        )
    }
}

/**
 * Each paragraph bar is preceded by a defaultSpacing gap, so the bars do not touch the title or
 * each other.
 */
@Composable
private fun AdLoaderParagraphPlaceholder(height: Float, placeholderType: PlaceholderType?) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .size(AppTheme.spacing.defaultSpacing)
        )
        // The string is only filler; the bar's size comes from fillMaxWidth and the explicit
        // height.
        Text(
            text = stringResource(R.string.common_dot),
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .insertPlaceholder(type = placeholderType ?: PlaceholderType.SHIMMER)
        )
    }
}

@Composable
private fun AdLoaderTitlePlaceholder(
    height: Float,
    modifier: Modifier = Modifier,
    placeholderType: PlaceholderType?
) {
    Column {
        Spacer(
            modifier = Modifier
                .size(AppTheme.spacing.defaultSpacing)
        )
        // fillMaxWidth(0.25f) makes the title bar a quarter of the available width, for example 75
        // dp in a 300-dp column, so it reads as a short headline above the full-width paragraph
        // bars.
        Text(
            text = stringResource(R.string.common_dot),
            modifier = modifier
                .fillMaxWidth(0.25f)
                .height(height.dp)
                .insertPlaceholder(type = placeholderType ?: PlaceholderType.SHIMMER)
        )
    }
}

/**
 * Draws a pill-like bar: 20-dp corners on a 33-dp height leave almost no straight edge at the
 * ends. The shape is passed into insertPlaceholder rather than applied with clip.
 */
@Composable
fun AdPlaceholderButton(placeholderType: PlaceholderType) {
    Box(
        modifier = Modifier
            .insertPlaceholder(type = placeholderType, shape = RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .height(33.dp)
    )
}

/**
 * Mirror of the article layout, with the image on the left and a larger default square of 88 dp.
 */
@Composable
fun NativeMediumAdContent(
    placeholderType: PlaceholderType,
    modifier: Modifier = Modifier,
    imageHeight: Float = 88f
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(AppTheme.colors.background)
            .padding(AppTheme.spacing.extraSmallSpacing)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Image(
                modifier = Modifier
                    .size(imageHeight.dp)
                    .insertShimmer(type = placeholderType, blendMode = BlendMode.Src),
                painter = painterResource(R.drawable.no_image),
                contentDescription = stringResource(R.string.acc_label_image_placeholder),
            )
            Spacer(modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing))
            // AdPlaceholderText is unweighted here; inside a Row its fillMaxWidth takes the width
            // left after the image and spacer have been measured.
            AdPlaceholderText(placeholderType = placeholderType)
        }

        Spacer(modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing))
        AdPlaceholderButton(placeholderType = placeholderType)
    }
}

/**
 * Provides a shimmer placeholder for a modular card item ad
 */
@Composable
fun ModularCardItemAdLoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The headline font size, read as a number, is reused as the height of every bar in this card.
    val parTextHeight = AppTheme.typography.headlineLarge.fontSize.value
    // heightIn caps the card at CardMaxHeight, and the fill is White rather than a theme color.
    // padding sits inside the clipped, filled area.
    Column(
        modifier = modifier
            .heightIn(max = CardMaxHeight)
            .clip(CardShape)
            .background(White)
            .padding(AppTheme.spacing.smallSpacing)
    ) {
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(PlaceholderPadding))
                .height(TitleHeight)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .insertShimmer(blendMode = BlendMode.Src) { placeholderColor }
                .background(placeholderColor),
            painter = painterResource(R.drawable.no_image_modular),
            contentDescription = stringResource(R.string.acc_label_image_placeholder),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
        // weight(1f) gives the body area all height left after the image, the spacer and the
        // footer bar, within the height cap.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = AppTheme.spacing.smallSpacing)
        ) {
            // Blank four-line text reserves the height of the body text
            Text(
                text = "\n\n\n\n",
                style = AppTheme.typography.headlineLarge
            )
            // Drawn on top of the blank text inside the Box, so the three bars overlay the
            // reserved space instead of adding to it.
            Column {
                ModularPlaceholderText(
                    height = parTextHeight
                )
                Spacer(modifier = Modifier.height(6.dp))
                ModularPlaceholderText(
                    height = parTextHeight
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The last body line is 90% wide, so the block ends on a slightly shorter line.
                ModularPlaceholderText(
                    height = parTextHeight,
                    textScaleFactor = 0.9f
                )
            }
        }
        // Footer bar placed outside the weighted box: 40% wide and padded from the start and
        // bottom.
        ModularPlaceholderText(
            height = parTextHeight,
            modifier = Modifier.padding(
                start = AppTheme.spacing.extraSmallSpacing,
                bottom = AppTheme.spacing.smallSpacing
            ),
            textScaleFactor = 0.4f
        )
    }
}

/**
 * Draws a bar that is textScaleFactor times the available width and height dp tall, clipped to the
 * theme's small shape. For example, textScaleFactor 0.6f in a 250-dp column gives a 150-dp bar.
 */
@Composable
private fun ModularPlaceholderText(
    height: Float,
    modifier: Modifier = Modifier,
    textScaleFactor: Float = 1f
) {
    // clip is first in the chain, so the rounded corners apply to the final sized bar and to
    // everything drawn inside it.
    Text(
        modifier = modifier
            .clip(AppTheme.shapes.small)
            .fillMaxWidth(textScaleFactor)
            .height(height.dp)
            .insertShimmer(blendMode = BlendMode.Src) { placeholderColor }
            .background(placeholderColor),
        text = stringResource(R.string.common_dot)
    )
}

/**
 * Provides a shimmer placeholder for a banner ad
 */
@Composable
fun BannerAdLoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The chain fixes the box at 320×50 dp and passes the theme's medium shape to
    // insertPlaceholder.
    Box(
        modifier = modifier
            .width(320.dp)
            .height(50.dp)
            .insertPlaceholder(shape = AppTheme.shapes.medium)
    )
}

/**
 * Provides a shimmer placeholder for a modular header ad
 */
@Composable
fun ModularHeaderAdLoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    // displaySmall rather than headlineLarge sets the height of this single bar, which is 40% of
    // the row width.
    val parTextHeight = AppTheme.typography.displaySmall.fontSize.value
    Row(
        modifier = modifier
    ) {
        ModularPlaceholderText(textScaleFactor = 0.4f, height = parTextHeight)
    }
}

/**
 * Provides a shimmer placeholder for a modular banner ad
 */
@Composable
fun ModularBannerAdLoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    val parTextHeight = AppTheme.typography.headlineLarge.fontSize.value
    Row(
        modifier = modifier
    ) {
        // weight(1f) gives the two text bars all width left after the largeSpacing spacer and the
        // 60-dp image.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            ModularPlaceholderText(height = parTextHeight)
            Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
            ModularPlaceholderText(textScaleFactor = 0.6f, height = parTextHeight)
        }
        Spacer(modifier = Modifier.width(AppTheme.spacing.largeSpacing))
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(60.dp)
                .insertShimmer(blendMode = BlendMode.Src) { placeholderColor }
                .background(placeholderColor),
            painter = painterResource(R.drawable.no_image_modular),
            contentDescription = stringResource(R.string.acc_label_image_placeholder),
        )
    }
}

@Composable
fun MpuAdLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then the theme background, full width and a fixed 282-dp
    // height before the placeholder.
    Box(
        modifier = modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth(1f)
            .height(282.dp)
            .insertPlaceholder()
    )
}

/**
 * Provides a shimmer placeholder for a modular mpu ad
 */
@Composable
fun ModularMpuAdLoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    val parTextHeight = AppTheme.typography.headlineLarge.fontSize.value
    Column(
        modifier = modifier
    ) {
        // FixedScale(2f) draws the drawable at twice its intrinsic size, centered by the default
        // alignment. The clip crops whatever exceeds the 190-dp frame.
        Image(
            modifier = Modifier
                .clip(ShapesDefaults.mediumShape)
                .height(190.dp)
                .fillMaxWidth()
                .insertShimmer(blendMode = BlendMode.Src) { placeholderColor }
                .background(placeholderColor)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.no_image_modular),
            contentDescription = stringResource(R.string.acc_label_image_placeholder),
            contentScale = FixedScale(2f),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.mediumSpacing))
        Row {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                ModularPlaceholderText(height = parTextHeight)
                Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
                ModularPlaceholderText(textScaleFactor = 0.6f, height = parTextHeight)
            }
            // The two empty spacers leave a right-hand gap equal to the banner variant's
            // largeSpacing plus its 60-dp image, so the text bars get the same widths as in that
            // layout.
            Spacer(modifier = Modifier.width(AppTheme.spacing.largeSpacing))
            Spacer(modifier = Modifier.width(60.dp))
        }
    }
}

/**
 * Dynamic MPU ad loading placeholder
 */
@Composable
internal fun MpuDynamicAdLoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    // Same structure as MpuAdLoadingPlaceholder, but 320 dp tall.
    Box(
        modifier = modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth(1f)
            .height(320.dp)
            .insertPlaceholder()
    )
}
