/*
 * Renders native ad cards in Compose for two formats, MPU and banner. ValuationEngineNativeAdItem
 * builds a content slot and a footer slot from the item's adType and passes them, with the
 * callbacks and both stores, to ValuationEngineNativeAdContainer, which wraps NativeAdContainer in
 * a full-width Surface. A banner puts its ad label in the content slot and a text-plus-thumbnail
 * row in the footer. An MPU leaves the content slot empty and draws a full-bleed image with
 * overlaid metadata and label in the footer. Any other format leaves both slots empty.
 */
package ads.valuation

import ad.listeners.AdCallbacks
import ads.config3.AdFormat
import ads.config3.NativeConfig
import com.lanvora.content.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.LocalAppColors
import app.theme3.onBackgroundSecondary
import app.ui.compose.ObstructionStore
import app.ui.compose.Interaction
import coil.compose.AsyncImage

/**
 * Shows the ads_label string in a style chosen by format, and nothing for any other format. For
 * BANNER the caller's modifier comes first in the chain, so any padding it carries sits outside
 * the background, while the 6 by 3 dp padding sits inside it.
 */
@Composable
fun AdTagNative(
    format: AdFormat,
    modifier: Modifier = Modifier
) {
    when (format) {
        AdFormat.MPU -> {
            Text(
                text = stringResource(R.string.ads_label),
                modifier = modifier,
                style = AppTheme.typography.labelSmall,
                color = AppTheme.colors.onBackgroundSecondary()
            )
        }

        AdFormat.BANNER -> {
            Text(
                text = stringResource(R.string.ads_label),
                modifier = modifier
                    .background(AppTheme.colors.secondaryContainer)
                    .padding(horizontal = 6.dp, vertical = 3.dp),
                style = AppTheme.typography.labelSmall,
                color = AppTheme.colors.onBackground,
            )
        }

        else -> {}
    }
}

/**
 * Shows the title on one line and the subtitle on up to two, both ellipsized. The trailing spacer
 * leaves a gap under the subtitle. The modifier has no default; the banner passes weight(1f) here.
 */
@Composable
fun NativeBannerMetaData(
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            style = AppTheme.typography.headlineLarge,
            color = AppTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.height(AppTheme.spacing.smallSpacing))
        Text(
            text = subtitle,
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.onBackgroundSecondary(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(AppTheme.spacing.smallSpacing))

    }
}

/**
 * Padding is set on each child, not on the Column, so a background the caller puts on the Column
 * reaches its edges. The title gets start, top and end padding, the subtitle only horizontal
 * padding, and the MPU label start, top and bottom padding.
 */
@Composable
fun NativeMpuMetaData(
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {

        Text(
            text = title,
            style = AppTheme.typography.headlineLarge,
            color = AppTheme.colors.onBackground,
            modifier = Modifier.padding(
                start = AppTheme.spacing.largeSpacing,
                top = AppTheme.spacing.largeSpacing,
                end = AppTheme.spacing.largeSpacing
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(Modifier.height(AppTheme.spacing.smallSpacing))

        Text(
            text = subtitle,
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.onBackgroundSecondary(),
            modifier = Modifier.padding(horizontal = AppTheme.spacing.largeSpacing),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(Modifier.height(AppTheme.spacing.smallSpacing))

        AdTagNative(
            AdFormat.MPU, Modifier.padding(
                start = AppTheme.spacing.largeSpacing,
                top = AppTheme.spacing.smallSpacing,
                bottom = AppTheme.spacing.smallSpacing
            )
        )

    }
}

/**
 * Fills the width with a Surface coloured from the composition-local app colors, then builds
 * NativeAdContainer and invokes the result at once, so the ad UI is composed inside the Surface.
 */
@Composable
fun ValuationEngineNativeAdContainer(
    adKey: String,
    callbacks: AdCallbacks,
    interactionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier?,
    contentSlot: @Composable () -> Unit,
    footerSlot: @Composable () -> Unit,
) {

    val colors = LocalAppColors.current

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colors.background,
    ) {
        // A null modifier is handed on as the empty Modifier; the Surface always fills the full
        // width whatever that modifier holds.
        NativeAdContainer(
            adConfig = callbacks,
            placementKey = adKey,
            modifier = modifier ?: Modifier,
            interactionStore = interactionStore,
            obstructionStore = obstructionStore,
            contentSlot = contentSlot,
            footerSlot = footerSlot,
        )()
    }

}


/**
 * Maps one NativeConfig to the two slots by adType. The slots are lambdas, so nothing in them runs
 * until the container composes them.
 */
@Composable
internal fun ValuationEngineNativeAdItem(
    item: NativeConfig,
    callbacks: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier?
) {

    // Only a banner gets the ad label here. An MPU already draws its label inside
    // NativeMpuMetaData in the footer.
    val content: @Composable () -> Unit = {
        if (item.adType == AdFormat.BANNER) {
            AdTagNative(item.adType)
        }
    }

    val footer: @Composable () -> Unit = {
        val onLongClick = remember(callbacks, item) { { callbacks.onDeeplink(item.id) } }
        when (item.adType) {
            // The MPU passes imageUrl as the image model, while the banner below passes
            // logoIconUrl. Both pass the id as rightText, so a close icon appears whenever the id
            // is not blank.
            AdFormat.MPU -> ValuationEngineNativeMpuAdContent(
                onClick = callbacks.onClick,
                onLongClick = onLongClick,
                title = item.title,
                subtitle = item.description,
                leftText = item.imageUrl,
                rightText = item.id
            )
            AdFormat.BANNER -> ValuationEngineNativeBannerAdContent(
                onClick = callbacks.onClick,
                onLongClick = onLongClick,
                title = item.title,
                subtitle = item.description,
                leftText = item.logoIconUrl,
                rightText = item.id
            )
            else -> {}
        }
    }

    // The arguments are positional and must keep the container's parameter order: key, callbacks,
    // interaction store, obstruction store, modifier, content, footer.
    ValuationEngineNativeAdContainer(
        item.id,
        callbacks,
        screenInteractionStore,
        obstructionStore,
        modifier,
        content,
        footer
    )

}


/**
 * Lays out the metadata and an 80 dp thumbnail side by side. A tap anywhere on the row runs
 * onClick. The close icon has its own clickable, so a tap on it runs onLongClick instead.
 */
@Composable
fun ValuationEngineNativeBannerAdContent(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    title: String,
    subtitle: String,
    leftText: String,
    rightText: String?
) {
    // Null, empty and whitespace-only values all give false, so no close icon is shown for them.
    val hasRightText = rightText != null && rightText.isNotBlank()

    Row(
        modifier = Modifier
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {

        // weight(1f) gives the text whatever width is left after the spacer and the fixed 80 dp
        // box, so long titles ellipsize rather than push the thumbnail out.
        NativeBannerMetaData(
            title = title,
            subtitle = subtitle,
            modifier = Modifier.weight(1f)
        )

        Spacer(Modifier.width(AppTheme.spacing.extraLargeSpacing))

        Box(
            modifier = Modifier.size(80.dp),
        ) {
            // The placeholder paint comes after the clip, so it gets the same corners. With
            // ContentScale.None the image keeps its own size and is centred, and anything beyond
            // the 80 dp box is clipped.
            AsyncImage(
                model = leftText,
                contentDescription = stringResource(R.string.content_image),
                modifier = Modifier
                    .matchParentSize()
                    // The top-end corner stays square while the close button is shown
                    .clip(
                        AppTheme.shapes.large.copy(
                            topEnd = if (hasRightText) CornerSize(0.dp) else AppTheme.shapes.large.topEnd
                        )
                    )
                    .paint(painterResource(R.drawable.native_banner_placeholder)),
                contentScale = ContentScale.None
            )

            // The icon is aligned to the box's top-end, the same corner the clip above squares
            // off.
            if (hasRightText) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(AppTheme.iconsSizes.small.dp)
                        .clickable { onLongClick() }
                        .align(Alignment.TopEnd)
                )
            }
        }

    }

}

/**
 * A fixed 200 dp tall card. The clip is applied before clickable, so the touch ripple stays inside
 * the rounded shape.
 */
@Composable
fun ValuationEngineNativeMpuAdContent(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    title: String,
    subtitle: String,
    leftText: String,
    rightText: String?
) {
    // Same rule as the banner: a blank or null rightText hides the close icon and keeps the
    // top-end corner rounded.
    val hasRightText = rightText != null && rightText.isNotBlank()

    Box(
        modifier = Modifier
            .height(200.dp)
            // The top-end corner stays square while the close button is shown
            .clip(
                AppTheme.shapes.medium.copy(
                    topEnd = if (hasRightText) CornerSize(0.dp) else AppTheme.shapes.medium.topEnd
                )
            )
            .clickable { onClick() },
    ) {

        // Crop fills the whole card whatever the image's aspect ratio. The placeholder is painted
        // through the same modifier chain.
        AsyncImage(
            model = leftText,
            contentDescription = stringResource(R.string.mpu_content_image),
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(R.drawable.native_mpu_placeholder)),
            contentScale = ContentScale.Crop
        )

        // Anchored to the bottom of the card. Squaring its top corners leaves only its bottom
        // corners rounded, to match the card's clip. The horizontal gradient darkens the strip
        // from 0.6 alpha black on the left to 0.48 on the right.
        NativeMpuMetaData(
            title = title,
            subtitle = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .clip(
                    AppTheme.shapes.medium.copy(
                        topStart = CornerSize(0.dp),
                        topEnd = CornerSize(0.dp)
                    )
                )
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.6f),
                            Color.Black.copy(alpha = 0.48f)
                        )
                    )
                )
        )

        // Declared last in the Box, so it draws above both the image and the metadata strip.
        if (hasRightText) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.iconsSizes.small.dp)
                    .clickable { onLongClick() }
                    .align(Alignment.TopEnd)
            )
        }

    }
}
