/*
 * A callback whose kind picks one of three jobs. Kind 0 runs a stored function and returns Unit.
 * Kind 1 builds a CoroutineScope for a StorytellerDataSource. Any other kind creates pager
 * dependencies from a StoryPagerActivity's story component.
 */
package app.clips.tv

import app.injection.StoryComponentImpl
import app.page.loading.StorytellerDataSource
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope

class SheetActionRunner(val target: Any, val kind: Int) : () -> Any {

    /**
     * Only kind 0 has a typed constructor; the other kinds need the primary constructor with a
     * target of the matching type.
     */
    constructor(action: () -> Unit) : this(action, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            1 -> {
                val datasource = target as StorytellerDataSource
                val dispatcher = datasource.dataDispatcher
                // The name includes the data source's categories, so coroutines in this scope are
                // labeled with them.
                val name = CoroutineName("StorytellerDatasource: categories: " + datasource.categories)
                return CoroutineScope(dispatcher + name)
            }
            else -> {
                val component = (target as StoryPagerActivity).storyComponent.value as StoryComponentImpl
                return component.pagerDependencies().create()
            }
        }
    }
}
