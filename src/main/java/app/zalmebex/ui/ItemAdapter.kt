/*
 * Binds news category models to RecyclerView rows that show a title, an image loaded with Picasso,
 * and a check icon whose selected state mirrors the model. ListAdapter diffs each submitted list
 * with ItemDiffCallback, so only changed rows are rebound. Each holder keeps the item it last
 * bound, so a click always reports that row's current model to the selection handler.
 */
package app.zalmebex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zalmebex.model.NewsCategoryModel
import com.lanvora.toolbar.sdk.R
import com.squareup.picasso.Picasso
import com.lanvora.toolbar.sdk.features.zalmebex.view.NewsCategorySelectionHandler

/**
 * Handles the binding of each of the items in the {@link androidx.recyclerview.widget.RecyclerView}
 */
internal class ItemAdapter(
    private val picasso: Picasso,
    private val itemClicked: NewsCategorySelectionHandler,
) :
    ListAdapter<NewsCategoryModel, ItemAdapter.ItemViewHolder>(ItemDiffCallback()) {

    class ItemViewHolder(
        view: View,
        val picasso: Picasso,
        private val itemClicked: NewsCategorySelectionHandler,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * A layout missing any of these ids makes holder creation throw instead of failing later
         * at bind time.
         */
        val titleView: TextView = itemView.findViewById(R.id.category_title)!!
        val imageView: ImageView = itemView.findViewById(R.id.category_image)!!
        val checkIcon: ImageView = itemView.findViewById(R.id.confirmation_check)!!
        /**
         * This stays null until the first bind, so clicks before then are ignored.
         */
        var item: NewsCategoryModel? = null

        init {
            itemView.setOnClickListener {
                item?.let { item -> itemClicked(item) }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val cellForRow =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.lanvora_cell_news_settings, parent, false)

        return ItemViewHolder(cellForRow, picasso, itemClicked)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.item = item

        val title = item.title
        holder.titleView.text = title
        // Selection comes only from the model, so a recycled holder never keeps a stale check
        // state.
        holder.checkIcon.isSelected = item.isSelected

        val imageUrl = item.imageUrl
        // Blank URLs skip loading, so a recycled holder's pending load and image are cleared.
        if (!imageUrl.isBlank()) {
            holder.picasso.load(imageUrl)
                .into(holder.imageView)
        } else {
            holder.picasso.cancelRequest(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
    }
}
