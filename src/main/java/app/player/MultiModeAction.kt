/*
 * Mode 0 returns the ViewModelStoreProvider, mode 1 runs the target function and returns true, and
 * any other mode returns the activity's viewModelStore.
 */
package app.player

import com.torsano.ui.link.LinkActivity
import onboarding2.ViewModelStoreProvider

/**
 * Action whose result depends on `mode`.
 */
class MultiModeAction(
    val target: Any,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> (target as ViewModelStoreProvider)
        1 -> {
            (target as () -> Unit).invoke()
            true
        }
        else -> (target as com.torsano.ui.link.LinkActivity).viewModelStore
    }
}
