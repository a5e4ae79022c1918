/*
 * Computes inline adaptive banner sizes for feed ad slots from the device's screen dimensions and
 * the slot's view type. Both getAdSize overloads share one shape: a width from the current
 * configuration and a height chosen per view type, both passed to
 * AdSize.getInlineAdaptiveBannerAdSize. getNativeAdSize reuses the native-config overload.
 */
package app.googleads

import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleNativeConfig
import android.content.Context
import com.google.android.gms.ads.AdSize
import app.feed.view.FeedViewType as ViewType
import kotlinx.coroutines.runBlocking

class GoogleAdSizes(
    internal val context: Context
) {

    internal fun getAdSize(
        adSizeConfig: GoogleAdaptiveBannerConfig,
        packagePlacement: String?
    ): AdSize {
        // Width is screenWidthDp minus 16, so the value is in dp: a 360 dp wide screen gives 344.
        val adWidthPixels = runBlocking {
            context.resources.configuration.screenWidthDp - 16
        }
        return AdSize.getInlineAdaptiveBannerAdSize(
            adWidthPixels,
            when (adSizeConfig.viewType) {
                ViewType.VIEW_TYPE_SMALL -> {
                    70
                }
                ViewType.VIEW_TYPE_MEDIUM -> {
                    142
                }
                ViewType.VIEW_TYPE_LARGE -> {
                    250
                }
                ViewType.VIEW_TYPE_ARTICLE -> {
                    117
                }
                // Half the screen height by integer division: 800 dp gives 400, and 801 dp also
                // gives 400.
                ViewType.VIEW_TYPE_HALF_SCREEN -> {
                    val deviceHeightDp = context.resources.configuration.screenHeightDp
                    (deviceHeightDp / 2)
                }
                ViewType.VIEW_TYPE_ADAPTIVE -> {
                    // Only the banner-config overload has this branch, and it takes the height
                    // straight from the config.
                    adSizeConfig.height
                }
                else -> {
                    // Any view type not matched above falls back to the standard banner height.
                    AdSize.BANNER.height
                }
            },
        )
    }

    /** A native ad's display size (what its display-ad alternative is requested in). */
    internal fun getNativeAdSize(adSizeConfig: GoogleNativeConfig, packagePlacement: String?): AdSize =
        getAdSize(adSizeConfig, packagePlacement)

    /**
     * This overload is chosen when the config's static type is GoogleNativeConfig. It has no
     * VIEW_TYPE_ADAPTIVE branch, so an adaptive native slot gets the banner height from the else
     * case.
     */
    internal fun getAdSize(
        adSizeConfig: GoogleNativeConfig,
        packagePlacement: String?
    ): AdSize {
        val adWidthPixels = runBlocking {
            context.resources.configuration.screenWidthDp - 16
        }
        return AdSize.getInlineAdaptiveBannerAdSize(
            adWidthPixels,
            when (adSizeConfig.viewType) {
                ViewType.VIEW_TYPE_SMALL -> {
                    70
                }
                ViewType.VIEW_TYPE_MEDIUM -> {
                    142
                }
                ViewType.VIEW_TYPE_LARGE -> {
                    250
                }
                ViewType.VIEW_TYPE_ARTICLE -> {
                    117
                }
                ViewType.VIEW_TYPE_HALF_SCREEN -> {
                    (context.resources.configuration.screenHeightDp / 2)
                }
                else -> {
                    AdSize.BANNER.height
                }
            },
        )
    }
}
