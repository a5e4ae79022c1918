/*
 * Returns one of three values chosen by kind: a lazily resolved owner's ViewModelStore, a home
 * fragment's required home id, or a data source taken from the onboarding activity's app graph.
 */
package app.player

import androidx.lifecycle.ViewModelStoreOwner
import com.torsano.ui.home.StorytellerHomeFragment
import com.torsano.ui.onboarding.OnboardingActivity
import app.page.loading.StorytellerDataSource
import app.storyteller6.AppGraph2

internal class LazyArgumentProvider(private val kind: Int, private val source: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        // An absent ARG_HOME_ID throws IllegalArgumentException with this message, and
        // requireArguments already throws if the fragment has no arguments.
        1 -> requireNotNull((source as StorytellerHomeFragment).requireArguments().getString("ARG_HOME_ID")) { "Bundle missing required extra: [homeId] ARG_HOME_ID" }
        else -> ((source as OnboardingActivity).appInitLazy.value as AppGraph2).f1Provider.get() as StorytellerDataSource
    }
}
