/*
 * Forwards a close-button click to the close function with the banner that the holder has bound at
 * the moment of the click.
 */
package app.ui.viewholder

import android.view.View
import com.lanvora.toolbar.sdk.features.appssettings.view.CloseInfoBannerFunction

class CloseBannerClickListener(
    private val closeInfoBannerClickListener: CloseInfoBannerFunction,
    private val holder: BannerViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) = closeInfoBannerClickListener.invoke(holder.item)
}
