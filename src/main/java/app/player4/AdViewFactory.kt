/*
 * Supplies the view for an ad: the native ad's view first, then the banner's, else a blank View
 * built from the constructor context rather than the passed one.
 */
package app.player4

import android.content.Context
import android.view.View
import com.torsano.domain.entities.ads.StandardAdMetaData

internal class AdViewFactory(
    private val ad: StandardAdMetaData,
    private val context: Context,
) : (Context) -> View {
    override fun invoke(it: Context): View {
        return when {
            ad.nativeAd != null -> ad.nativeAd.nativeAdView
            ad.bannerAd != null -> ad.bannerAd.bannerAdView
            else -> View(context)
        }
    }
}
