/*
 * Closes the story pager through its view model on each click, recording a close-button tap as the
 * reason.
 */
package app.pager

import android.view.View
import com.torsano.domain.entities.ClosedReason

class CloseButtonClickListener(private val fragment:StoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.storyPagerViewModel).close(reason = ClosedReason.CLOSE_BUTTON_TAPPED)
    }
}
