/*
 * DiffUtil callback that matches stories across the old and new lists by id.
 */
package app.pager

import androidx.recyclerview.widget.DiffUtil
import com.torsano.domain.entities.stories.Story

class StoryDiffCallback(private val old: List<Story>, private val new: List<Story>) : DiffUtil.Callback() {
  override fun getOldListSize(): Int = old.size
  override fun getNewListSize(): Int = new.size

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return old[oldItemPosition].id == new[newItemPosition].id
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Contents count as equal whenever ids match, so a story whose other fields change is never
    // reported as changed.
    return old[oldItemPosition].id == new[newItemPosition].id
  }
}
