/*
 * Serves one of three lookups or actions by kind: a StoryFragment2's view model arguments, a
 * SearchFragment's scope, or toggling a Compose Boolean state.
 */
package app.player

import android.os.Bundle
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultScope
import app.page.loading.StoriesScope
import com.torsano.ui.search.SearchFragment

class SearchArgumentsProvider(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as StoryFragment2).storyPagerViewModelDelegate.value.arguments.viewModelArgs
        1 -> {
            val bundle: Bundle? = (target as SearchFragment).requireArguments()
            if (bundle == null) {
                DefaultScope
            } else {
                // Returns the first of StoriesScope, ClipsScope or AdScopeId stored under
                // ARG_SCOPE_ID, or DefaultScope when none of them matches.
                androidx.core.os.BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", StoriesScope::class.java)
                    ?: androidx.core.os.BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", ClipsScope::class.java)
                    ?: androidx.core.os.BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", AdScopeId::class.java)
                    ?: DefaultScope
            }
        }
        else -> {
            // Flips the stored Boolean, so true becomes false and false becomes true, then returns
            // Unit.
            val state = target as androidx.compose.runtime.MutableState<Boolean>
            state.value = !state.value
            Unit
        }
    }
}
