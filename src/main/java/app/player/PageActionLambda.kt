package app.player

import androidx.fragment.app.Fragment
import data.YStore
import common.ContentHelper
import app.pager.StoryFragment

/**
 * Callback bound to a page fragment; [kind] selects which of the two actions runs.
 */
internal class PageActionLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Kind 0 observes the step response through the store. Any other kind clears the story loading
     * flag and returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (ContentHelper.getGlobalComponent().storeProvider.get() as YStore)
                .observeQuery((fragment as YPageFragment).stepResponse)
            else -> {
                (fragment as StoryFragment).storyViewModel.updateLoading(false)
                Unit
            }
        }
    }
}
