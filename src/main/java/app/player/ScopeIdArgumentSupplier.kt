/*
 * Mode 0 reads the scope id from the fragment arguments, and any other mode gets the progress
 * binding from the pager activity's AppGraph2 component. Each cast fails with ClassCastException
 * if source or the component is another type.
 */
package app.player

import app.bundle2.BundleCompat
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.StoriesScope
import app.storyteller.bindings.StoryProgressBinding
import com.torsano.ui.pager.StoryPagerActivity
import app.storyteller6.AppGraph2

/**
 * Supplier whose result depends on `mode`: the scope id from the fragment arguments,
 * or the binding provided by the pager activity's component.
 */
class ScopeIdArgumentSupplier(
    val source: Any,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> run {
            // The same key is read as ClipsScope, then StoriesScope, then AdScopeId, then
            // DefaultOpenedReason, and the first non-null result wins. If all four return null,
            // error throws IllegalStateException. requireArguments throws earlier if the fragment
            // has no arguments.
            val bundle = (source as StoryFragment2).requireArguments()
            (BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", ClipsScope::class.java)
                ?: BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", StoriesScope::class.java)
                ?: BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", AdScopeId::class.java)
                ?: BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", DefaultOpenedReason::class.java)
                ?: error("Intent missing required extra: [scopeId] ARG_SCOPE_ID"))
        }
        else -> ((source as com.torsano.ui.pager.StoryPagerActivity)
            .appComponent.value as AppGraph2)
            .atProvider.get() as app.storyteller.bindings.StoryProgressBinding
    }
}
