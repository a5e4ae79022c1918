/*
 * While the overlay is hidden, each touch is consumed and passed to the parent StoryFragment;
 * while the overlay shows, false lets the view handle the touch itself.
 */
package app.player

import android.view.MotionEvent
import android.view.View
import app.pager.StoryFragment

internal class TouchForwardingListener(private val owner: BannerAdPageFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean =
        if (!owner.pageViewModel.value.overlayState.isShown.value)
            true.also {
                // A null event throws here.
                val touchEvent = event!!
                // Errors from the parent are printed and swallowed, so the touch still counts as
                // consumed.
                try { (owner.parentFragment as? StoryFragment)?.onTouch(owner.view, touchEvent) } catch (e: Exception) { e.printStackTrace() }
            }
        else false
}
