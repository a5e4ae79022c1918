/*
 * Mode 0 returns the view holder itself, mode 1 reads the ValueHolder, and any other mode builds
 * an adapter from the fragment component's AppGraph2.
 */
package app.player

import app.common.ValueHolder
import app.pager.StoryFragment
import app.storyteller6.AppGraph2

/**
 * Supplier whose result depends on `mode`.
 */
class MultiModeSupplier(
    val source: Any,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> (source as StoryContentViewHolder)
        1 -> (source as ValueHolder).get()
        else -> ((source as StoryFragment).component.value as AppGraph2).createRsAdapter().build()
    }
}
