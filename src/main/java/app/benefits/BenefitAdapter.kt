/*
 * Shows a list of CheckItems as rows, each with a text label and a tick image loaded through
 * Picasso. ListAdapter diffs each submitted list with ClipDiffCallback, onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills the label and picks the light or dark image
 * URL from NightModeChecker.
 */
package app.benefits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.device2.NightModeChecker
import app.diff.ClipDiffCallback
import app.model.CheckItems
import com.squareup.picasso.Picasso

class BenefitAdapter(
    val deviceInfoUtil: NightModeChecker,
) : ListAdapter<CheckItems, BenefitAdapter.BenefitViewHolder>(
    ClipDiffCallback(),
) {
    inner class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tickImage: ImageView = view.findViewById(R.id.imageView_benefit_tick)!!
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BenefitViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_text_with_image, parent, false)

        return BenefitViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: BenefitViewHolder,
        position: Int,
    ) {
        val data = getItem(position)
        holder.apply {
            itemView.findViewById<TextView>(R.id.tv_benefit)!!.text = data.label
            // The night-mode check runs on every bind, so rows bound after a mode change get the
            // matching URL.
            val checkImageUrl = if (deviceInfoUtil.isNightMode()) data.checkImageDarkUrl else data.checkImageUrl
            // A blank URL skips the load and clears whatever image a recycled holder last showed.
            if (checkImageUrl.isNotBlank()) {
                Picasso.get().load(checkImageUrl).into(holder.tickImage)
            } else {
                // Cancelling first stops a load still pending for this recycled view from filling
                // it after the clear.
                Picasso.get().cancelRequest(holder.tickImage)
                holder.tickImage.setImageDrawable(null)
            }
        }
    }
}
