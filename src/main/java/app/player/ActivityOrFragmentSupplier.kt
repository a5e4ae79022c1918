package app.player

import app.storyteller.bindings.StoryProgressBinding
import com.torsano.ui.link.LinkActivity
import app.storyteller6.AppGraph2

/**
 * Supplier whose result depends on `mode`: the fragment itself, or the binding provided
 * by the link activity's component.
 */
class ActivityOrFragmentSupplier(
    val source: Any,
    val mode: Int,
) : () -> Any? {
    /**
     * Mode 0 returns the fragment itself; any other mode pulls the binding from the link
     * activity's component.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> (source as StoryFragment2)
        else -> ((source as com.torsano.ui.link.LinkActivity)
            .component.value as AppGraph2)
            .atProvider.get() as StoryProgressBinding
    }
}
