/*
 * Reads the fragment's ARG_SCOPE_ID argument as a Query by trying ClipsScope, StoriesScope,
 * AdScopeId and DefaultOpenedReason in that order, and returns the first one that matches.
 */
package app.player

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.Query
import app.page.loading.StoriesScope

class ScopeIdArgumentProvider(private val fragment: Fragment) : () -> Query {
    override fun invoke(): Query {
        val args = fragment.requireArguments()
        // A lookup gives null when the stored parcelable is not of that class, so the chain moves
        // on to the next class; when no class matches, or the key is absent, error throws
        // IllegalStateException.
        return BundleCompat.getParcelable(args, "ARG_SCOPE_ID", ClipsScope::class.java)
            ?: BundleCompat.getParcelable(args, "ARG_SCOPE_ID", StoriesScope::class.java)
            ?: BundleCompat.getParcelable(args, "ARG_SCOPE_ID", AdScopeId::class.java)
            ?: BundleCompat.getParcelable(args, "ARG_SCOPE_ID", DefaultOpenedReason::class.java)
            ?: error("Intent missing required extra: [scopeId] ARG_SCOPE_ID")
    }
}
