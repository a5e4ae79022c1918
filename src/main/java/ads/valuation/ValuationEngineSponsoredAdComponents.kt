/*
 * Renders sponsored ad items in two layouts, a 60dp-tall banner row and an MPU box with the image
 * behind a bottom caption, both built on one shared container. Each public item passes its layout
 * to the container as a lambda that receives two setters. The layout hands those setters to the
 * image loader, whose success or error results flip the container's saved loading and failed
 * flags. Those flags decide whether the layout or the caller's placeholder is shown, and when the
 * view and impression trackers report through the AdCallbacks.
 */
package ads.valuation

import ad.listeners.AdCallbacks
import ads.view.AdTag
import ads.view.AdColors
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapesDefaults
import app.theme3.ThemeDefaults.captionStyle
import app.theme3.ThemeDefaults.subtitleStyle
import app.theme3.White as white
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import layout.onAcceptedAreaVisible
import layout.onVisible

/**
 * Draws the 12dp ad indicator icon, which opens the ad-choice URL through callbacks.onUrl when
 * tapped; the caller's modifier comes first in the chain, before the fixed size and click handler.
 */
@Composable
fun AdChoiceLogo(
    callbacks: AdCallbacks,
    adChoiceUrl: String,
    modifier: Modifier = Modifier
) {
    // A blank or whitespace-only URL renders nothing, so the publisher row then starts with the
    // publisher text and its start padding.
    if (adChoiceUrl.isNotBlank()) {
        Image(
            painter = painterResource(R.drawable.ad_indicator),
            contentDescription = "Ad Choice",
            modifier =
                modifier
                    .size(12.dp)
                    .clickable { callbacks.onUrl(adChoiceUrl) },
            contentScale = ContentScale.None,
        )
    }
}

/**
 * Puts the optional ad-choice logo and the publisher name side by side, vertically centred, across
 * the full width.
 */
@Composable
private fun ValuationEngineAdChoiceWithPublisher(
    callbacks: AdCallbacks,
    adChoiceUrl: String,
    publisher: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AdChoiceLogo(callbacks = callbacks, adChoiceUrl = adChoiceUrl)
        // The publisher is kept to one ellipsized line, in 10sp text at 70% opacity white.
        Text(
            text = publisher,
            style = subtitleStyle.copy(fontSize = 10.sp),
            color = white.copy(alpha = 0.7f),
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(start = AppTheme.spacing.tinySpacing)
        )
    }
}

/**
 * Wraps one ad layout in a clipped, clickable surface and owns the loading and failed state that
 * gates both trackers and the placeholder swap. The content lambda is called with two setters: the
 * first stores its argument as the failed flag, and the second stores the inverse of its argument
 * as the loading flag.
 */
@Composable
private fun ValuationEngineAdContainer(
    callbacks: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    itemId: String,
    imageUrl: String,
    placeholder: @Composable () -> Unit = {},
    modifier: Modifier,
    content: @Composable (onFailed: (Boolean) -> Unit, onLoaded: (Boolean) -> Unit) -> Unit,
) {
    // The item is loading until its image reports a load, and failed once the image fails. Both
    // flags survive configuration changes through rememberSaveable, so a restored item keeps its
    // saved state.
    var isFailed by rememberSaveable { mutableStateOf(false) }
    // isLoading starts true, so the isVisible-based tracker stays off until an image success
    // arrives. For a blank URL it stays true, because the image composable reports
    // onLoaded(false), which sets it to true again.
    var isLoading by rememberSaveable { mutableStateOf(true) }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        val shapes = AppTheme.shapes
        // The item counts as visible only while it is neither loading nor failed, that is once its
        // image has loaded.
        val isVisible = !isLoading && !isFailed
        // Only consider impression visible once image is loaded for non blank urls. If image is blank, consider it visible immediately (no load callback is expected)
        val isViewVisibleForAdImpression = isVisible || imageUrl.isBlank()
        // Clipping comes before clickable, so the medium shape bounds both the content and the
        // click ripple. A tap anywhere on the surface, placeholder included, reports
        // callbacks.onClick. The VIEW tracker, tied to callbacks.onDismiss, is enabled only by
        // isVisible. The IMPRESSION tracker, tied to callbacks.onAdImpression, also runs for blank
        // image URLs. Both trackers are keyed by itemId in the shared interaction and obstruction
        // stores.
        Surface(
            modifier =
                modifier
                    .clip(shapes.medium)
                    .clickable { callbacks.onClick() }
                    .onAcceptedAreaVisible(
                        enabled = isVisible,
                        onAcceptedAreaVisible = callbacks.onDismiss,
                        screenInteractionStore = screenInteractionStore,
                        screenKey = Interaction.InteractionInfo(
                            itemId = itemId,
                            interactionType = Interaction.InteractionType.VIEW
                        ),
                        obstructionStore = obstructionStore,
                    )
                    .onVisible(
                        isViewVisibleForAdImpression,
                        callbacks.onAdImpression,
                        screenInteractionStore,
                        Interaction.InteractionInfo(
                            itemId = itemId,
                            interactionType = Interaction.InteractionType.IMPRESSION
                        ),
                        obstructionStore = obstructionStore,
                    ),
            color = AppTheme.colors.background
        ) {
            // The placeholder replaces the content once the image failed (the content stays while
            // loading, so its image can load); the modifiers above still apply to the placeholder.
            if (isFailed) {
                // Once the failed flag is set, it is saved and the content is no longer composed,
                // so the image is not reloaded. The placeholder, empty by default, stays for as
                // long as this saved state lives.
                placeholder()
            } else {
                // Example: an image success calls onLoaded(true), which sets isLoading to false;
                // with isFailed still false, isVisible becomes true and the VIEW tracker is
                // enabled. An image error calls onFailed(true), and the next composition shows the
                // placeholder.
                content({ isFailed = it }, { isLoading = !it })
            }
        }
    }
}

/**
 * Banner layout: a 60dp-tall row with a 60dp square image at the start, the text column taking the
 * remaining width, and the ad tag at the end.
 */
@Composable
private fun ValuationEngineBannerAdContent(
    imageUrl: String,
    callbacks: AdCallbacks,
    onFailed: (Boolean) -> Unit,
    onLoaded: (Boolean) -> Unit,
    title: String,
    adChoiceUrl: String,
    publisher: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(color = AppTheme.colors.surface, shape = RectangleShape)
    ) {
        ValuationEngineImage(imageUrl, callbacks, onFailed, onLoaded, size = 60)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(color = AppTheme.colors.surface, shape = RectangleShape)
                .padding(
                    horizontal = AppTheme.spacing.extraSmallSpacing,
                    vertical = AppTheme.spacing.tinySpacing
                )
        ) {
            ValuationEngineHeader(text = title)
            // The weight lets the spacer take whatever height the title leaves, which pushes the
            // ad-choice and publisher row to the bottom of the column.
            Spacer(Modifier.height(AppTheme.spacing.extraTinySpacing).weight(1f))
            ValuationEngineAdChoiceWithPublisher(callbacks = callbacks, adChoiceUrl = adChoiceUrl, publisher = publisher)
        }
        // The tag comes after the weighted column, so it is placed at the end edge of the row.
        AdTag(
            paddingCompensation = Color(AdColors.darkColor.toULong()), shape = ShapesDefaults.RoundedRightDiagonalShape(10f, currentComposer),
        )
    }
}

/**
 * Public banner entry point: it forwards the tracking stores, item id, image URL and placeholder
 * to the container and supplies the banner layout, wiring the container's setters into it. The
 * caller's modifier goes on the outer surface, not on the inner row.
 */
@Composable
fun ValuationEngineBannerSponsoredAdItem(
    itemId: String,
    imageUrl: String,
    adChoiceUrl: String,
    title: String,
    publisher: String,
    callbacks: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {}
) {
    ValuationEngineAdContainer(
        callbacks = callbacks,
        screenInteractionStore = screenInteractionStore,
        obstructionStore = obstructionStore,
        itemId = itemId,
        imageUrl = imageUrl,
        placeholder = placeholder,
        modifier = modifier,
    ) { onFailed, onLoaded ->
        ValuationEngineBannerAdContent(
            imageUrl = imageUrl,
            callbacks = callbacks,
            onFailed = onFailed,
            onLoaded = onLoaded,
            title = title,
            adChoiceUrl = adChoiceUrl,
            publisher = publisher
        )
    }
}

/**
 * Title text in semi-bold white caption style, capped at two lines with an ellipsis.
 */
@Composable
private fun ValuationEngineHeader(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        style = captionStyle.copy(fontWeight = FontWeight.SemiBold),
        color = white,
        textAlign = TextAlign.Left,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = modifier
    )
}

/**
 * Loads the ad image asynchronously with cropping, as a decorative image without a content
 * description, and reports the result through the two setters. A non-null size gives a square of
 * that many dp, so 60 gives 60dp by 60dp; null fills the available space.
 */
@Composable
private fun ValuationEngineImage(
    imageUrl: String,
    callbacks: AdCallbacks,
    onFailed: (Boolean) -> Unit,
    onLoaded: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: Int? = null
) {
    if (imageUrl.isNotBlank()) {
        val imageModifier = if (size != null) {
            modifier.size(size.dp)
        } else {
            modifier.fillMaxSize()
        }
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = imageModifier,
            onSuccess = {
                onLoaded(true)
            },
            onError = {
                onFailed(true)
            },
            contentScale = ContentScale.Crop,
        )
    } else {
        // With no URL there is nothing to load and no loader callback will come. These calls leave
        // the container loading and not failed, so the VIEW tracker stays disabled and the
        // impression depends on the blank-URL rule in the container.
        onLoaded(false)
        onFailed(false)
    }
}

/**
 * MPU layout: the image fills the box, the ad tag sits in the top end corner over it, and a
 * surface-coloured caption holding the title and publisher row is pinned to the bottom centre.
 */
@Composable
private fun ValuationEngineMpuAdContent(
    imageUrl: String,
    callbacks: AdCallbacks,
    onFailed: (Boolean) -> Unit,
    onLoaded: (Boolean) -> Unit,
    title: String,
    adChoiceUrl: String,
    publisher: String,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The image is drawn first, so the tag and caption that follow are painted on top of it.
        ValuationEngineImage(imageUrl = imageUrl, callbacks = callbacks, onFailed = onFailed, onLoaded = onLoaded)
        // The full-width wrapper lets the tag align to the top end corner across the whole width
        // of the box.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            AdTag(
                modifier = Modifier
                    .align(Alignment.TopEnd), paddingCompensation = Color(AdColors.darkColor.toULong()), shape = ShapesDefaults.RoundedRightDiagonalShape(10f, currentComposer),
            )
        }
        // The caption sets no width of its own, so its width follows its content. The gap between
        // title and publisher here is a fixed tinySpacing, unlike the banner's weighted spacer.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(color = AppTheme.colors.surface, shape = RectangleShape)
                .padding(all = AppTheme.spacing.extraSmallSpacing)
        ) {
            ValuationEngineHeader(text = title)
            Spacer(Modifier.height(AppTheme.spacing.tinySpacing))
            ValuationEngineAdChoiceWithPublisher(callbacks = callbacks, adChoiceUrl = adChoiceUrl, publisher = publisher)
        }
    }
}

/**
 * Public MPU entry point, wired like the banner item but with the MPU layout; the caller's
 * modifier goes on the outer surface, and the image fills the space given to the layout.
 */
@Composable
fun ValuationEngineMpuSponsoredAdItem(
    itemId: String,
    imageUrl: String,
    adChoiceUrl: String,
    title: String,
    publisher: String,
    callbacks: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {}
) {
    ValuationEngineAdContainer(
        callbacks = callbacks,
        screenInteractionStore = screenInteractionStore,
        obstructionStore = obstructionStore,
        itemId = itemId,
        imageUrl = imageUrl,
        placeholder = placeholder,
        modifier = modifier,
    ) { onFailed, onLoaded ->
        ValuationEngineMpuAdContent(
            imageUrl = imageUrl,
            callbacks = callbacks,
            onFailed = onFailed,
            onLoaded = onLoaded,
            title = title,
            adChoiceUrl = adChoiceUrl,
            publisher = publisher
        )
    }
}
