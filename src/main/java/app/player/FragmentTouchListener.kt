/*
 * Passes touches on a native ad page to its parent StoryFragment while the page's overlay is
 * hidden, and leaves them unconsumed while the overlay is shown.
 */
package app.player

import android.view.MotionEvent
import android.view.View
import app.pager.StoryFragment

internal class FragmentTouchListener(private val fragment: NativeAdPageFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if (!fragment.pageViewModel.value.overlayState.isShown.value) {
            // A null event throws here, outside the try, while exceptions from the parent's
            // handler are only printed and the touch still counts as consumed.
            val touchEvent = event!!
            try {
                val parentFragment = fragment.parentFragment
                val storyFragment = parentFragment as? StoryFragment
                storyFragment?.onTouch(fragment.view, touchEvent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        } else {
            false
        }
    }
}
