/*
 * Tells DiffUtil that two editor's choice entries are the same row when their action item ids
 * match, and unchanged only when the whole models are equal.
 */
package feed.editors

import androidx.recyclerview.widget.DiffUtil
import app.model2.EditorChoiceAppModel

class EditorsChoiceDiffCallback : DiffUtil.ItemCallback<EditorChoiceAppModel>() {

	override fun areItemsTheSame(
		oldItem: EditorChoiceAppModel,
		newItem: EditorChoiceAppModel
	): Boolean =
		oldItem.actionItem.id == newItem.actionItem.id

	override fun areContentsTheSame(
		oldItem: EditorChoiceAppModel,
		newItem: EditorChoiceAppModel
	): Boolean =
		oldItem == newItem
}
