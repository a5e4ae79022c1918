package app.search

import androidx.core.content.IntentCompat
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.Query
import app.page.loading.StoriesScope
import com.torsano.ui.search.SearchActivity

/**
 * Provides the scope id passed to the search screen
 *
 * @property activity [SearchActivity]
 */
private class ScopeIdProvider(private val activity: SearchActivity) : Function0<Query> {

    /**
     * Reads the scope id from the intent, trying each scope type in turn
     *
     * @return Query the scope id
     * @throws IllegalStateException if the intent has no scope id
     */
    override fun invoke(): Query {
        val intent = activity.intent
        // The same key may hold any of four Query types, so each class is tried in turn; the first
        // match wins.
        var value: Query? = IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", ClipsScope::class.java)
        if (value == null) {
            value = IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", StoriesScope::class.java)
            if (value == null) {
                value = IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", AdScopeId::class.java)
                if (value == null) {
                    value = IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", DefaultOpenedReason::class.java)
                }
            }
        }

        // Throwing here makes a missing scope id fail when the search screen reads it, not later.
        return value ?: throw IllegalStateException("Intent missing required extra: [scopeId] ARG_SCOPE_ID")
    }
}
