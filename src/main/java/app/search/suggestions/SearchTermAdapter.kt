/*
 * Shows a list of search terms in a RecyclerView, with one row layout for both trending and
 * suggested entries. The item type is chosen per position from the term's subclass, creation picks
 * the matching holder, and binding sets the icon, label, and click and long-click listeners that
 * capture the adapter and the term. terms is a public list the adapter only reads, so whoever
 * changes it must also notify the adapter.
 */
package app.search.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.listeners.SearchResultClickHandler
import app.search.listeners.SearchTermSubmitHandler
import com.lanvora.toolbar.sdk.R
import search.model.SearchItem as SearchTerm

/** RecyclerView adapter for search terms. */
internal class SearchTermAdapter(
    @JvmField val callbacks: SearchTermSubmitHandler,
    @JvmField val tracker: SearchResultClickHandler
) : RecyclerView.Adapter<ItemViewHolder<*>>() {

    /** ViewHolder for [SearchTerm.Trending]. */
    inner class TrendingViewHolder(view: View) : ItemViewHolder<SearchTerm.Trending>(view) {

        /** Icon that represents the trending term category. */
        val icon: ImageView = view.findViewById(R.id.search_term_icon)!!

        /** Label that represents the trending term. */
        val label: TextView = view.findViewById(R.id.search_term_label)!!
    }

    /** ViewHolder for [SearchTerm.Suggested]. */
    inner class SuggestedViewHolder(view: View) : ItemViewHolder<SearchTerm.Suggested>(view) {

        /** Icon that represents the suggested term category. */
        val icon: ImageView = view.findViewById(R.id.search_term_icon)!!

        /** Label that represents the suggested term. */
        val label: TextView = view.findViewById(R.id.search_term_label)!!
    }

    /**
     * Backing list for every position; item count, view type and binding all read it, so it must
     * match what the adapter was last notified of.
     */
    val terms = arrayListOf<SearchTerm>()

    override fun getItemCount(): Int = terms.size

    /**
     * Trending gives 0, Suggested 1, and any other subclass -1, which onCreateViewHolder rejects
     * with an IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (terms[position]) {
            is SearchTerm.Trending -> 0
            is SearchTerm.Suggested -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        when (holder) {
            is TrendingViewHolder -> {
                val trending = terms[position] as SearchTerm.Trending
                holder.icon.setImageResource(R.drawable.app_sdk_trending_search_icon)
                holder.label.text = trending.term
                // Listeners are set on each bind, replacing those of the term this recycled view
                // showed before.
                holder.itemView.setOnClickListener(ActionClickListener(this, trending))
                holder.itemView.setOnLongClickListener(ActionLongClickListener(this, trending))
            }

            is SuggestedViewHolder -> {
                val suggestion = terms[position] as SearchTerm.Suggested
                holder.icon.setImageResource(R.drawable.app_sdk_suggested_search_icon)
                holder.label.text = suggestion.term
                // Suggested rows use the item listener classes rather than the action listeners
                // used for trending rows.
                holder.itemView.setOnClickListener(ItemClickListener(this, suggestion))
                holder.itemView.setOnLongClickListener(ItemLongClickListener(this, suggestion))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Both view types inflate the same layout; attachToRoot is false because RecyclerView adds
        // the view itself.
        val view = inflater.inflate(R.layout.app_sdk_search_term_item, parent, false)
        return when (viewType) {
            0 -> TrendingViewHolder(view)
            1 -> SuggestedViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
