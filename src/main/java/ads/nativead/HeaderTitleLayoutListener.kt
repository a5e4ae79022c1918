/*
 * One-shot layout listener that applies FontHelper's indent to the title, using the ad headline
 * and the small title, once the view has been laid out.
 */
package ads.nativead

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import adviews.AdViewHolder

class HeaderTitleLayoutListener(
    private val viewHolder: AdViewHolder,
    private val nativeAd: NativeAd,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first stops the indent from being reapplied on every later layout pass.
        view.removeOnLayoutChangeListener(this)
        FontHelper.applyIndent(
            viewHolder.title,
            nativeAd.headline,
            viewHolder.smallTitle,
        )
    }
}
