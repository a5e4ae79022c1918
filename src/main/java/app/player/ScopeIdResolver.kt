/*
 * Resolves a scope id from a host fragment's launch arguments or from a scoped fragment's argument
 * bundle.
 */
package app.player

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import app.data.CategoryScopeId
import app.data.ClipsScopeId
import app.data.CollectionScopeId
import app.data.FeedScopeId

class ScopeIdResolver(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (fragment as StoryHostFragment).storyViewModel.launchArgs.scope
        else -> {
            val bundle = (fragment as ScopedStoryFragment).requireArguments()
            // Tries each scope id class in turn under the same key, and the first match wins. If
            // none matches or the key is absent, it throws IllegalStateException.
            BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", FeedScopeId::class.java)
                ?: BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", ClipsScopeId::class.java)
                ?: BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", CollectionScopeId::class.java)
                ?: BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", CategoryScopeId::class.java)
                ?: throw IllegalStateException("Intent missing required extra: [scopeId] ARG_SCOPE_ID")
        }
    }
}
