/*
 * Singleton factory that wraps the global component from ContentHelper in a new ComponentHolder on
 * every call.
 */
package clip.navigation

import common.ContentHelper
import app.storyteller6.AppGraph
import app.storyteller6.ComponentHolder

object RememberComponentFactory : Function1<AppGraph, ComponentHolder> {
    override fun invoke(rememberComponent: AppGraph): ComponentHolder {
        val appComponent = ContentHelper.getGlobalComponent()
        return ComponentHolder(appComponent)
    }
}
