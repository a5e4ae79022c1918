/*
 * Adapter that gives each story with pages its own StoryFragment and keeps the list in sync
 * through DiffUtil. onPagesChanged swaps the list and dispatches the computed inserts, removes,
 * moves and changes. getItemId and containsItem both key on the id's hashCode, so ViewPager2 can
 * match existing fragments to stories across updates.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.pager.StoryPagerActivity
import app.page.loading.Query
import extensions.setFragmentArgs

class StoryPagerAdapter(
    private val scope: Query,
    private val playbackMode: PlaybackMode,
    internal val activity: StoryPagerActivity
) : FragmentStateAdapter(
    activity
), PageListListener {

    internal var stories: List<Story> = emptyList()

    override fun onPagesChanged(pages: List<*>) {
        val oldList = stories
        // The cast is unchecked, so callers must pass a list of Story.
        val newList = pages as List<Story>
        // The list is replaced before dispatch, so adapter queries made during dispatch see the
        // new size.
        stories = newList
        DiffUtil.calculateDiff(StoryDiffCallback(oldList, newList))
            .dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun containsItem(idHash: Long): Boolean {
        // Must use the same hash scheme as getItemId. It maps the whole list on every call, so
        // cost grows with the story count.
        return stories.map { it.id.hashCode().toLong() }.contains(idHash)
    }

    override fun createFragment(position: Int): Fragment {
        val story = stories[position]
        // A story with no pages gets an empty plain Fragment instead of a StoryFragment.
        if (story.pages.isEmpty()) {
            return Fragment()
        }

        val fragment = StoryFragment()
        // The fragment receives its scope, story id and playback mode as arguments under these
        // keys.
        fragment.setFragmentArgs(
            "ARG_SCOPE_ID" to scope,
            "ARG_STORY_ID" to story.id,
            "ARG_PLAYBACK_MODE" to playbackMode.mode
        )
        return fragment
    }

    override fun getItemCount() = stories.size

    override fun getItemId(position: Int): Long {
        return stories[position].id.hashCode().toLong()
    }
}
