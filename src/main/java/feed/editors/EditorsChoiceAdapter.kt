/*
 * Shows editor's choice apps in a RecyclerView, with each row's icon loaded by Picasso, its label,
 * and a one-decimal rating. The ListAdapter diffs each submitted list with the given callback.
 * Each holder keeps the model it was last bound to, so a row click passes that model to the shared
 * handler.
 */
package feed.editors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.EditorChoiceAppModel
import bindings.EditorChoiceSectionLayoutBinding
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsStateHandler
import com.squareup.picasso.Picasso

class EditorsChoiceAdapter(
	diffCallback: EditorsChoiceDiffCallback,
	private val picasso: Picasso,
	private val editorsChoiceSectionListener: AppsSettingsStateHandler
) : ListAdapter<EditorChoiceAppModel, EditorsChoiceAdapter.ViewHolder>(diffCallback) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = EditorChoiceSectionLayoutBinding.inflate(inflater, parent, false)
		return ViewHolder(binding, picasso, editorsChoiceSectionListener)
	}

	class ViewHolder(
		val binding: EditorChoiceSectionLayoutBinding,
		val picasso: Picasso,
		val editorsChoiceSectionListener: AppsSettingsStateHandler
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Reassigned on every bind, so a click acts on the model the recycled row currently shows.
		 */
		lateinit var item: EditorChoiceAppModel

		init {
			itemView.setOnClickListener {
				item.let {
					// The handler opens the app of the item's action (its param and package name).
					editorsChoiceSectionListener(it)
				}
			}
		}

		companion object {
			const val VIEW_TYPE = 0
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val app = getItem(position)
		holder.item = app
		holder.picasso.load(app.actionItem.iconUrl)
			.into(holder.binding.itemImage)

		holder.binding.itemLabel.text = app.actionItem.label

		// The rating overlay appears only for ratings of at least 1: 0.5 hides it and 4.0 shows
		// it.
		holder.binding.itemOverlay.visibility = if (holder.item.rating >= 1f) View.VISIBLE else View.GONE
		// Uses the default locale, so 3.0 may print as "3.0" or "3,0".
		holder.binding.itemRating.text = String.format("%.1f", app.rating)
	}
}
