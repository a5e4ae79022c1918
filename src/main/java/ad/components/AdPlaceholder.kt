/*
 * Compose placeholders shown while ads load. AdPlaceholder maps each AdLoadingKind to the loading
 * placeholder composable of the matching name. AdaptiveGoogleAdLoadingPlaceholder picks a kind
 * from the feed view type. For most kinds it sets the width to the screen width minus 16 dp,
 * scaled to pixels by the display density and converted back through pxToDp.
 */
package ad.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.view.FeedViewType
import app.googleads.GoogleAdSizes
import app.ui.compose.pxToDp
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

@Composable
fun AdPlaceholder(adPlaceholderType: AdLoadingKind, modifier: Modifier) {
    // The passed modifier goes unchanged to the chosen placeholder, so the caller decides its
    // size.
    when (adPlaceholderType) {
        AdLoadingKind.MPU_LOADING -> MpuAdLoadingPlaceholder(modifier)
        AdLoadingKind.MPU_DYNAMIC_LOADING -> MpuDynamicAdLoadingPlaceholder(modifier)
        AdLoadingKind.BANNER_LOADING -> BannerAdLoadingPlaceholder(modifier)
        AdLoadingKind.NATIVE_ARTICLE_LOADING -> NativeArticleAdLoadingPlaceholder(modifier)
        AdLoadingKind.NATIVE_MEDIUM_LOADING -> NativeMediumAdLoadingPlaceholder(modifier)
        AdLoadingKind.NATIVE_LARGE_LOADING -> NativeLargeAdLoadingPlaceholder(modifier)
        AdLoadingKind.NATIVE_SMALL_LOADING -> NativeSmallAdLoadingPlaceholder(modifier)
        AdLoadingKind.MODULAR_MPU_LOADING -> ModularMpuAdLoadingPlaceholder(modifier)
        AdLoadingKind.MODULAR_BANNER_LOADING -> ModularBannerAdLoadingPlaceholder(modifier)
        AdLoadingKind.MODULAR_HEADER_LOADING -> ModularHeaderAdLoadingPlaceholder(modifier)
        AdLoadingKind.MODULAR_CARD_ITEM_LOADING -> ModularCardItemAdLoadingPlaceholder(modifier)
    }
}

@SuppressLint("ConfigurationScreenUnspecifiedUse")
@Composable
fun AdaptiveGoogleAdLoadingPlaceholder(
    viewType: FeedViewType, googleAdSizes: GoogleAdSizes,
    tag: String?, modifier: Modifier = Modifier
) {
    // The block only reads the configuration, so runBlocking returns at once with the screen width
    // minus 16. For example, a 400 dp wide screen gives 384.
    val adWidthPx = runBlocking(EmptyCoroutineContext) {
        googleAdSizes.context.resources.configuration.screenWidthDp - 16
    }.toFloat()
    val density = googleAdSizes.context.resources.displayMetrics.density
    // The width is multiplied by density and truncated to whole pixels, then passed to pxToDp. For
    // example, 384 at density 2.5 gives 960 px.
    val adWidth = (adWidthPx * density).toInt().pxToDp()
    val adModifier = modifier.width(adWidth)
    when (viewType) {
        FeedViewType.VIEW_TYPE_ARTICLE -> AdPlaceholder(
            AdLoadingKind.NATIVE_ARTICLE_LOADING, adModifier
        )

        FeedViewType.VIEW_TYPE_SMALL -> AdPlaceholder(
            AdLoadingKind.NATIVE_SMALL_LOADING, adModifier
        )

        FeedViewType.VIEW_TYPE_MEDIUM -> AdPlaceholder(
            AdLoadingKind.NATIVE_MEDIUM_LOADING, adModifier
        )

        FeedViewType.VIEW_TYPE_LARGE -> AdPlaceholder(
            AdLoadingKind.NATIVE_LARGE_LOADING, adModifier
        )

        FeedViewType.VIEW_TYPE_ADAPTIVE -> AdPlaceholder(
            AdLoadingKind.BANNER_LOADING, adModifier
        )

        // Card view types render no placeholder at all.
        FeedViewType.VIEW_TYPE_SMALL_CARD, FeedViewType.VIEW_TYPE_MEDIUM_CARD,
        FeedViewType.VIEW_TYPE_LARGE_CARD, FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
        FeedViewType.VIEW_TYPE_HERO_CARD, FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> {
        }

        // These types use the caller's modifier without the computed width, unlike the branches
        // above.
        FeedViewType.VIEW_TYPE_CARD, FeedViewType.VIEW_TYPE_COLLAPSIBLE,
        FeedViewType.VIEW_TYPE_UNSPECIFIED, FeedViewType.UNRECOGNIZED -> AdPlaceholder(
            AdLoadingKind.BANNER_LOADING, modifier
        )

        FeedViewType.VIEW_TYPE_HALF_SCREEN -> {
            val config = googleAdSizes.context.resources.configuration
            // Integer division runs before the multiplication, so an 801 dp tall screen gives 400,
            // which times density 2.5 is 1000 px. This height is added on top of the computed
            // width.
            val adHeight = (config.screenHeightDp / 2 * density).toInt().pxToDp()
            AdPlaceholder(
                AdLoadingKind.MPU_LOADING, adModifier.height(adHeight)
            )
        }
    }
}
