/*
 * Runs one of two UI updates, chosen by kind. Kind 0 gives new pages to a StoryFragment's adapter
 * and, unless the current page is an ad, moves the pager without animation to the page with the
 * same id. Any other kind applies an AdPlaybackState to an ExoPlayer AdsMediaSource listener that
 * has not stopped, then refreshes the owner's ad media sources and source info.
 */
package app.pager

import com.torsano.domain.entities.pages.Page
import java.util.Arrays

class UiUpdateRunnable(private val kind: Int, private val target: Any, private val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as StoryFragment
                val pages = payload as List<Page>
                fragment.pagerAdapter?.onPagesChanged(pages)
                val per = fragment.storyPagerViewModel.value.storyPageState.currentPage.value
                if (per.isAd) return
                val viewPager = fragment.getPager()
                if (viewPager != null) {
                    val targetPage = per.id
                    // The index is looked up in the new list, so the pager stays on the same page
                    // id after the items shift.
                    val index = pages.indexOfFirst { p -> p.id == targetPage }
                    viewPager.setCurrentItem(index, false)
                    return
                }
            }
            else -> {
                val progressView = target as com.google.android.exoplayer2.source.ads.AdsMediaSource.ComponentListener
                val canvasInfo = payload as com.google.android.exoplayer2.source.ads.AdPlaybackState
                if (!progressView.stopped) {
                    val owner = progressView.`this$0`
                    val oldCanvasInfo = owner.adPlaybackState
                    if (oldCanvasInfo == null) {
                        // Every slot shares the same empty array
                        owner.adMediaSourceHolders = arrayOfNulls<Array<com.google.android.exoplayer2.source.ads.AdsMediaSource.AdMediaSourceHolder>>(canvasInfo.adGroupCount)
                        Arrays.fill(owner.adMediaSourceHolders, arrayOf<com.google.android.exoplayer2.source.ads.AdsMediaSource.AdMediaSourceHolder>())
                    } else {
                        // Later canvas infos must keep the same adGroupCount as the first one.
                        com.google.android.exoplayer2.util.Assertions.checkState(canvasInfo.adGroupCount == oldCanvasInfo.adGroupCount)
                    }
                    owner.adPlaybackState = canvasInfo
                    owner.maybeUpdateAdMediaSources()
                    owner.maybeUpdateSourceInfo()
                    return
                }
            }
        }
    }
}
