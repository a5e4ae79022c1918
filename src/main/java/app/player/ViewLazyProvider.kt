/*
 * Kind 0 yields the lazily resolved owner's view model store. Any other kind builds a new
 * PageDragGestureHandler on the StoryFragment's view, so each call creates a separate handler.
 */
package app.player

import androidx.lifecycle.ViewModelStoreOwner
import app.pager.StoryFragment
import gesture.PageDragGestureHandler

class ViewLazyProvider(private val target: Any, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as Lazy<ViewModelStoreOwner>).value.viewModelStore
            else -> {
                val fragment = target as StoryFragment
                val view = fragment.requireView()
                PageDragGestureHandler(
                    view,
                    fragment.loggingService,
                )
            }
        }
    }
}
