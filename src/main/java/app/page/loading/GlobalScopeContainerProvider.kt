/*
 * Returns the shared scope graph, after calling the global component getter and discarding its
 * result.
 */
package app.page.loading

import app.storyteller6.ComponentHolder2
import common.ContentHelper
import scope.ScopeContainer

object GlobalScopeContainerProvider : Function0<ScopeContainer> {
    override fun invoke(): ScopeContainer {
        ContentHelper.getGlobalComponent()
        return ComponentHolder2.sharedGraph
    }
}
