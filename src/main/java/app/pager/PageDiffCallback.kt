/*
 * DiffUtil callback that compares two page lists purely by page id.
 */
package app.pager

import androidx.recyclerview.widget.DiffUtil
import com.torsano.domain.entities.pages.Page

class PageDiffCallback(
    private val oldPages: List<Page>,
    private val newPages: List<Page>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldPages[oldItemPosition].id == newPages[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldPages.size
    }

    override fun getNewListSize(): Int {
        return newPages.size
    }

    /**
     * Contents count as equal whenever the ids match. A page whose other fields changed under the
     * same id therefore yields no change notification.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldPages[oldItemPosition].id == newPages[newItemPosition].id
    }
}
