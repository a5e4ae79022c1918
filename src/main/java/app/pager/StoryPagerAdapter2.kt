/*
 * Supplies ViewPager2 with one child fragment per page of a single story, choosing the fragment
 * class from the page's ad flags and then its type. Pages arrive through onPagesChanged, which
 * swaps the list and lets DiffUtil dispatch the insert, remove, move and change events to the
 * adapter. Item ids come from page id hash codes, and containsItem uses the same derivation so
 * FragmentStateAdapter can tell which saved fragments still belong to a page. Every created
 * fragment except the bare fallback receives the scope, story id, page id and analytics context as
 * arguments.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.page.loading.Query
import app.player.NativeAdPageFragment
import app.player.QuizFragment
import app.player.StoryPageFragment
import app.player.BannerAdPageFragment
import app.player.StoryPagerFragment
import app.player.StoryPlayerFragment
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.pages.Page
import model.PageType
import extensions.setFragmentArgs
import ui.common.TimeUtils

/**
 * Adapter for ViewPager2 creating one fragment per story page.
 * Pages may include native and / or banner ad pages.
 */
class StoryPagerAdapter2(
    private val scope: Query,
    private val storyId: String,
    private val playbackMode: PlaybackMode,
    internal val fragment: StoryFragment,
    private val analyticsContext: HashMap<*, *>?,
) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.viewLifecycleOwner.lifecycle
),
    PageListListener {

    /**
     * Replaced only by onPagesChanged; createFragment and getItemId index into it, so every
     * position they receive must be valid for this list.
     */
    internal var pages: List<Page> = emptyList()

    override fun onPagesChanged(value: List<*>) {
        // The previous list is captured before reassignment because the diff compares the old list
        // against the new one.
        val old = pages
        pages = value as List<Page>
        // The field is swapped before dispatch, so when the update callbacks reach the adapter,
        // getItemCount already reports the new size.
        DiffUtil
            .calculateDiff(PageDiffCallback(old, pages))
            .dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * @return
     * `true` if a page with [itemId] is still in the list.
     */
    override fun containsItem(itemId: Long): Boolean = itemId in pages.map { it.id.hashCode().toLong() }

    /**
     * Ad flags are checked before the type, so an ad page gets its ad fragment whatever its type;
     * for example a page with isNativeAd true and type VIDEO yields a NativeAdPageFragment.
     */
    override fun createFragment(position: Int): Fragment = with(pages[position]) {

        when {
            isNativeAd -> NativeAdPageFragment()
                .apply {
                    // Inside apply, plain this is the new fragment, so this@with is needed to
                    // reach the page's id.
                    setFragmentArgs(
                        "ARG_SCOPE_ID" to scope,
                        "ARG_STORY_ID" to storyId,
                        "ARG_PAGE_ID" to this@with.id,
                        "ARG_PLAYBACK_MODE" to playbackMode.mode,
                        "ARG_ANALYTICS_CONTEXT" to analyticsContext
                    )
                }

            // Reached only when isNativeAd is false; unlike native ads, banner ad fragments get no
            // playback mode argument.
            isBannerAd -> BannerAdPageFragment()
                .apply {
                    setFragmentArgs(
                        "ARG_SCOPE_ID" to scope,
                        "ARG_STORY_ID" to storyId,
                        "ARG_PAGE_ID" to this@with.id,
                        "ARG_ANALYTICS_CONTEXT" to analyticsContext
                    )
                }

            else -> {
                // Non-ad pages choose by type: image and quiz fragments also get the playback
                // mode, video and empty ones do not, and any other type yields a bare Fragment
                // with no arguments.
                when (type) {
                    PageType.VIDEO -> StoryPlayerFragment()
                        .apply {
                            setFragmentArgs(
                                "ARG_SCOPE_ID" to scope,
                                "ARG_STORY_ID" to storyId,
                                "ARG_PAGE_ID" to this@with.id,
                                "ARG_ANALYTICS_CONTEXT" to analyticsContext
                            )
                        }

                    PageType.EMPTY -> StoryPagerFragment()
                        .apply {
                            setFragmentArgs(
                                "ARG_SCOPE_ID" to scope,
                                "ARG_STORY_ID" to storyId,
                                "ARG_PAGE_ID" to this@with.id,
                                "ARG_ANALYTICS_CONTEXT" to analyticsContext
                            )
                        }

                    PageType.IMAGE -> StoryPageFragment()
                        .apply {
                            setFragmentArgs(
                                "ARG_SCOPE_ID" to scope,
                                "ARG_STORY_ID" to storyId,
                                "ARG_PAGE_ID" to this@with.id,
                                "ARG_PLAYBACK_MODE" to playbackMode.mode,
                                "ARG_ANALYTICS_CONTEXT" to analyticsContext
                            )
                        }

                    PageType.QUIZ -> QuizFragment()
                        .apply {
                            setFragmentArgs(
                                "ARG_SCOPE_ID" to scope,
                                "ARG_STORY_ID" to storyId,
                                "ARG_PAGE_ID" to this@with.id,
                                "ARG_PLAYBACK_MODE" to playbackMode.mode,
                                "ARG_ANALYTICS_CONTEXT" to analyticsContext
                            )
                        }

                    else -> Fragment()
                }
            }
        }
    }

    override fun getItemCount(): Int = pages.size

    /**
     * Must stay identical to the derivation in containsItem, or FragmentStateAdapter would treat
     * fragments of pages still in the list as removed; two page ids with equal hash codes share
     * one item id.
     */
    override fun getItemId(position: Int): Long = pages[position].id.hashCode().toLong()

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A recycled holder's view may still carry alpha, horizontal offset or background from its
        // previous page, so these are reset before binding.
        with(holder.itemView) {
            this.alpha = 1f
            this.translationX = 0f
            TimeUtils.clearBackground(this)
        }
        // Called last so the base class attaches the page's fragment to a view that has already
        // been reset.
        super.onBindViewHolder(holder, position, payloads)
    }
}
