/*
 * Chooses an action by kind: unwrap a pager fragment, cancel a text input session's coroutine
 * scope, snapshot a wrapped view's hierarchy state, or fetch a config value through the view
 * model's tracker graph.
 */
package app.player

import android.os.Parcelable
import android.util.SparseArray
import app.storyteller6.AppGraph2
import app.pager.StoryViewModel2
import kotlinx.coroutines.cancel

class SaveStateSupplier(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (owner as app.player.ActivityOrFragmentSupplier).source as StoryPagerFragment
            1 -> {
                (owner as androidx.compose.ui.platform.AndroidPlatformTextInputSession).coroutineScope.cancel(null)
                // Cancelling has no result of its own, so Unit is returned to satisfy Function0.
                return Unit
            }
            2 -> {
                // A fresh array is made on each call, so each snapshot is kept apart from earlier
                // ones.
                val homeCurrentOwner = SparseArray<Parcelable>()
                (owner as androidx.compose.ui.viewinterop.ViewFactoryHolder<*>).typedView.saveHierarchyState(homeCurrentOwner)
                return homeCurrentOwner
            }
            else -> {
                val tracker = ((owner as StoryViewModel2).tracker as AppGraph2).configProvider
                return tracker.get()
            }
        }
    }
}
