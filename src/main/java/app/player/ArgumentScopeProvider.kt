/*
 * Reads the scope stored under ARG_SCOPE_ID from the fragment's arguments as a Query, trying each
 * accepted Parcelable type in turn; both kinds read the bundle the same way.
 */
package app.player

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.Query
import app.page.loading.StoriesScope

class ArgumentScopeProvider(val fragment: Fragment, val kind: Int) : () -> Query {
    override fun invoke(): Query {
        val bundle = when (kind) {
            0 -> this.fragment.requireArguments()
            else -> this.fragment.requireArguments()
        }
        // The first type that yields a non-null value is returned; if none does, the
        // IllegalStateException below is thrown.
        BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", ClipsScope::class.java)?.let { return it }
        BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", StoriesScope::class.java)?.let { return it }
        BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", AdScopeId::class.java)?.let { return it }
        BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", DefaultOpenedReason::class.java)?.let { return it }

        throw IllegalStateException("Intent missing required extra: [scopeId] ARG_SCOPE_ID")
    }
}
