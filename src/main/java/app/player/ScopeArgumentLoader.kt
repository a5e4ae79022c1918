/*
 * Reads the required scope id from the player fragment's arguments, trying each accepted
 * parcelable type in turn.
 */
package app.player

import androidx.core.os.BundleCompat
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.StoriesScope

class ScopeArgumentLoader(private val fragment: StoryPlayerFragment) : Function0<Any?> {

    override fun invoke(): Any? {
        val args = fragment.requireArguments()
        // The elvis chain stops at the first lookup that returns non-null; if all four return
        // null, the call throws IllegalStateException.
        val scopeId = BundleCompat.getParcelable(args, "ARG_SCOPE_ID", ClipsScope::class.java)
            ?: BundleCompat.getParcelable(args, "ARG_SCOPE_ID", StoriesScope::class.java)
            ?: BundleCompat.getParcelable(args, "ARG_SCOPE_ID", AdScopeId::class.java)
            ?: BundleCompat.getParcelable(args, "ARG_SCOPE_ID", DefaultOpenedReason::class.java)
        return scopeId ?: throw IllegalStateException("Intent missing required extra: [scopeId] ARG_SCOPE_ID")
    }
}
