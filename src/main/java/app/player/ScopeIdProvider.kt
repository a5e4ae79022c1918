/*
 * Returns a value chosen by kind: kind 0 calls target as a function, and any other kind reads the
 * scope from an OnboardingActivity intent.
 */
package app.player

import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.StoriesScope
import com.torsano.ui.onboarding.OnboardingActivity
import java.util.regex.Pattern

class ScopeIdProvider(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as () -> Any?).invoke()
        else -> {
            val intent = (target as OnboardingActivity).intent
            // ARG_SCOPE_ID is read as each scope type in turn and the first match wins; when none
            // matches, DefaultOpenedReason.DEFAULT is returned, so this branch never yields null.
            androidx.core.content.IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", StoriesScope::class.java)
                ?: androidx.core.content.IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", ClipsScope::class.java)
                ?: androidx.core.content.IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", AdScopeId::class.java)
                ?: androidx.core.content.IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", DefaultOpenedReason::class.java)
                ?: DefaultOpenedReason.DEFAULT
        }
    }
}
