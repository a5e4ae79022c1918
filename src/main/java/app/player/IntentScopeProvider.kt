/*
 * Resolves a scope chosen by kind: kind 0 observes the data source query for a StoryPageFragment's
 * scopeId, and any other kind reads the ARG_SCOPE_ID extra from the activity's intent.
 */
package app.player

class IntentScopeProvider(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * The extra is tried as ClipsScope, StoriesScope, AdScopeId and DefaultOpenedReason, in that
     * order. The first non-null match wins, and an intent with none of them throws
     * IllegalStateException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> app.storyteller6.AppGraph.component().datasourceManagerProvider.get()
            .observeQuery((source as StoryPageFragment).scopeId.value)
        else -> androidx.core.content.IntentCompat.getParcelableExtra(
            (source as com.torsano.ui.pager.StoryPagerBaseActivity).intent, "ARG_SCOPE_ID", app.page.loading.ClipsScope::class.java
            ) ?: androidx.core.content.IntentCompat.getParcelableExtra(
                source.intent, "ARG_SCOPE_ID", app.page.loading.StoriesScope::class.java
            ) ?: androidx.core.content.IntentCompat.getParcelableExtra(
                source.intent, "ARG_SCOPE_ID", app.page.loading.AdScopeId::class.java
            ) ?: androidx.core.content.IntentCompat.getParcelableExtra(
                source.intent, "ARG_SCOPE_ID", app.page.loading.DefaultOpenedReason::class.java
            ) ?: throw java.lang.IllegalStateException(
                "Intent missing required extra: [scopeId] ARG_SCOPE_ID"
            )
    }
}
