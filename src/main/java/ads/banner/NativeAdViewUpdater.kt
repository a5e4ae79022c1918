/*
 * Fills a FrameLayout with the native ad view for one config and is invoked as a (Context,
 * FrameLayout) function. If the holder already has a view for the config, that view is moved into
 * the frame. Otherwise, when a native ad is stored, it builds a layout and style set chosen by the
 * view type's ordinal, registers the result with the holder and adds it. With neither present, the
 * frame is left untouched.
 */
package ads.banner

import ad.style.AdBodyTextStyle
import ad.style.AdButtonStyle
import ad.style.AdContainerStyle
import ad.style.AdContentStyle
import app.nativeads.NativeAdViewBinder as NativeAdLayoutFactory
import app.ads.google.AdHolderRegistry
import app.theme.colors.brandColor
import ads.config3.GoogleNativeConfig
import androidx.compose.ui.unit.dp
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

internal class NativeAdViewUpdater(
    private val holder: AdHolderRegistry,
    private val ad: GoogleNativeConfig,
    private val context: Context,
    private val adWidth: Int
) : (Context, FrameLayout) -> Unit {
    /**
     * The passed context is ignored; views are built with the constructor's context.
     */
    override fun invoke(unusedContext: Context, frameLayout: FrameLayout) {
        holder[ad]?.let { holderData ->
            val prebuiltView = holderData.view
            val nativeAd = holderData.nativeAd

            if (prebuiltView != null) {
                (prebuiltView.parent as? ViewGroup)?.removeView(prebuiltView)
                frameLayout.removeAllViews(); frameLayout.addView(prebuiltView)
            } else if (nativeAd != null) {
                frameLayout.removeAllViews()

                // Layout and styles are chosen by the position of the view type
                val fallbackView = when (ad.viewType.ordinal) {
                    0 -> {
                        NativeAdLayoutFactory.createNativeAdView(
                            context,
                            nativeAd = nativeAd,
                            layoutId = 2131624053,
                            adColorsStyle = AdContainerStyle(adWidth),
                            adButtonStyle = AdButtonStyle()
                        )
                    }
                    1 -> {
                        NativeAdLayoutFactory.createNativeAdView(
                            context,
                            nativeAd = nativeAd,
                            layoutId = 2131624058,
                            adColorsStyle = AdContainerStyle(adWidth)
                        )
                    }
                    // This case sets three container values to 8.dp.value, which is the plain
                    // float 8f, and adds a content style of 0f.
                    2 -> {
                        NativeAdLayoutFactory.createNativeAdView(
                            context,
                            nativeAd = nativeAd,
                            layoutId = 2131624063,
                            adColorsStyle = AdContainerStyle(
                                adWidth,
                                8.dp.value,
                                8.dp.value,
                                8.dp.value, 0
                                ),
                            adButtonStyle = AdButtonStyle(backgroundColor = brandColor),
                            adContentStyle = AdContentStyle(0f)
                        )
                    }
                    // This uses the same button color as ordinal 2, plus a body text style.
                    4 -> {
                        NativeAdLayoutFactory.createNativeAdView(
                            context,
                            nativeAd = nativeAd,
                            layoutId = 2131624054,
                            adColorsStyle = AdContainerStyle(adWidth),
                            adButtonStyle = AdButtonStyle(backgroundColor = brandColor),
                            adBodyTextStyle = AdBodyTextStyle(1)
                        )
                    }
                    else -> {
                        NativeAdLayoutFactory.createNativeAdView(
                            context,
                            nativeAd = nativeAd,
                            layoutId = 2131624053,
                            adColorsStyle = AdContainerStyle(adWidth)
                        )
                    }

                }
                // The built view is registered with the holder under this config, and then the
                // frame is cleared again before the view is added.
                holder.attachView(fallbackView,ad)
                frameLayout.removeAllViews()
                frameLayout.addView(fallbackView)
            }

        }

    }
}
