/*
 * Shows an info banner row with its visibility, message text and a Picasso-loaded icon. The close
 * button is wired once per holder and reports whichever banner is bound when it is clicked.
 */
package app.ui.viewholder

import androidx.core.view.isVisible
import app.binding.InfoBannerBinding
import app.model2.Section
import com.squareup.picasso.Picasso
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.features.appssettings.view.CloseInfoBannerFunction

class BannerViewHolder(
    private val binding: InfoBannerBinding,
    private val picasso: Picasso,
    closeInfoBannerClickListener: CloseInfoBannerFunction,
) : AppsAdapter.BaseViewHolder<Section.InfoBanner>(view = binding.root) {
    
    companion object {
        val VIEW_TYPE = R.layout.info_banner
    }
    
    init {
        binding.apply {
            // The listener is set once in init and reads holder.item only on click, so a recycled
            // holder reports its latest banner, not the one it was first bound to.
            closeButton.setOnClickListener(CloseBannerClickListener(closeInfoBannerClickListener, this@BannerViewHolder))
        }
    }
    
    override fun bind(item: Section.InfoBanner) {
        super.bind(item)
        binding.container.isVisible = item.isVisible
        binding.messageText.setText(item.message)
        picasso.load(item.iconURL)
            .into(binding.iconImage)
    }
}
