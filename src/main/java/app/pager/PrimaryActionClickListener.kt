/*
 * Forwards clicks to the action-button handler with the host activity; requireActivity throws if
 * the fragment is detached.
 */
package app.pager

import android.view.View

class PrimaryActionClickListener(private val fragment:StoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.storyViewModel.onActionButtonTapped(fragment.requireActivity())
    }
}
