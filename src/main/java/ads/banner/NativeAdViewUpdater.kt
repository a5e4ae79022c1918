package ads.banner

import ad.style.AdBodyTextStyle
import ad.style.AdButtonStyle
import ad.style.AdContainerStyle
import ad.style.AdContentStyle
import ad.layout.NativeAdLayoutFactory
import app.ads.google.AdHolderRegistry
import app.theme.colors.brandColor
import ads.config3.GoogleNativeConfig
import androidx.compose.ui.unit.dp
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Fills a FrameLayout with the slot's ad view, preferring a view already built over building one
 * from the native ad.
 */
class NativeAdViewUpdater(
    private val holder: AdHolderRegistry,
    private val ad: GoogleNativeConfig,
    private val context: Context,
    private val adWidth: Int
) : (Context, FrameLayout) -> Unit {
    override fun invoke(unusedContext: Context, frameLayout: FrameLayout) {
        // Nothing is done when the registry has no entry for this config.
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
                        NativeAdLayoutFactory.createLayout(
                            context,
                            nativeAd = nativeAd,
                            layoutRes = 2131624053,
                            containerStyle = AdContainerStyle(adWidth),
                            buttonStyle = AdButtonStyle()
                        )
                    }
                    1 -> {
                        NativeAdLayoutFactory.createLayout(
                            context,
                            nativeAd = nativeAd,
                            layoutRes = 2131624058,
                            containerStyle = AdContainerStyle(adWidth)
                        )
                    }
                    2 -> {
                        NativeAdLayoutFactory.createLayout(
                            context,
                            nativeAd = nativeAd,
                            layoutRes = 2131624063,
                            containerStyle = AdContainerStyle(
                                width = adWidth,
                                paddingStart = 8.dp,
                                paddingTop = 8.dp,
                                paddingEnd = 8.dp
                                ),
                            buttonStyle = AdButtonStyle(backgroundColor = brandColor, cornerRadius = 0.dp),
                            contentStyle = AdContentStyle(elevation = 0.dp)
                        )
                    }
                    4 -> {
                        NativeAdLayoutFactory.createLayout(
                            context,
                            nativeAd = nativeAd,
                            layoutRes = 2131624054,
                            containerStyle = AdContainerStyle(adWidth),
                            buttonStyle = AdButtonStyle(backgroundColor = brandColor),
                            bodyStyle = AdBodyTextStyle(1)
                        )
                    }
                    else -> {
                        NativeAdLayoutFactory.createLayout(
                            context,
                            nativeAd = nativeAd,
                            layoutRes = 2131624053,
                            containerStyle = AdContainerStyle(adWidth)
                        )
                    }

                }
                // The built view is stored in the registry, so the next call takes the prebuilt
                // branch instead of building again.
                holder.attachView(fallbackView,ad)
                frameLayout.removeAllViews()
                frameLayout.addView(fallbackView)
            }

        }

    }
}
