/*
 * Supplies the button group controller from the fragment's activity, or null when that activity is
 * not a ContentSource.
 */
package app.pager

import app.ui.components.ContentSource
import app.ui.components.ButtonGroupController

class ActivityProviderLambda(private val fragment: StoryFragment) : Function0<ButtonGroupController?> {
    override fun invoke(): ButtonGroupController? {
        val activity = fragment.requireActivity()
        val contentSource = activity as? ContentSource
        return contentSource?.getContent()
    }
}
