package app.pager

import com.torsano.domain.entities.pages.Page
import java.util.Arrays

class UiUpdateRunnable(private val kind: Int, private val target: Any, private val payload: Any) : Runnable {
    override fun run() {
        // kind picks how target and payload are cast: 0 means fragment plus page list, anything
        // else means the progress view pair.
        when (kind) {
            0 -> {
                val fragment = target as StoryFragment
                val pages = payload as List<Page>
                fragment.pagerAdapter?.onPagesChanged(pages)
                val per = fragment.storyPagerViewModel.value.storyPageState.currentPage.value
                // While an ad is showing, the pager stays where it is.
                if (per.isAd) return
                val viewPager = fragment.getPager()
                if (viewPager != null) {
                    val targetPage = per.id
                    // If the current page is gone, indexOfFirst returns -1, and that value is
                    // passed to setCurrentItem.
                    val index = pages.indexOfFirst { p -> p.id == targetPage }
                    viewPager.setCurrentItem(index, false)
                    return
                }
            }
            else -> {
                val progressView = target as xa.e_2.d_2
                val canvasInfo = payload as xa.a_2
                if (!progressView.b) {
                    val owner = progressView.`this$0`
                    val oldCanvasInfo = owner.D
                    if (oldCanvasInfo == null) {
                        // Every slot shares the same empty array
                        owner.E = arrayOfNulls<Array<xa.e_2.b_2>>(canvasInfo.j)
                        Arrays.fill(owner.E, arrayOf<xa.e_2.b_2>())
                    } else {
                        // Later canvas infos must keep the same j as the first one.
                        com.google.android.exoplayer2.util.Assertions.checkState(canvasInfo.j == oldCanvasInfo.j)
                    }
                    owner.D = canvasInfo
                    owner.C()
                    owner.D()
                    return
                }
            }
        }
    }
}
