/*
 * Resolves what the link activity should use from the ARG_SCOPE_ID parcelable in its intent. A
 * Query yields the page store's observed query under the global scope handle. An AdScopeId or
 * ClipsScope yields the shared global scope container. Anything else throws.
 */
package app.webview4

import android.content.Intent
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.Query
import app.page.loading.StoriesScope
import app.storyteller6.ComponentHolder2
import com.torsano.Storyteller
import com.torsano.ui.link.LinkActivity
import compat.IntentExtras
import common.ContentHelper

class LinkScopeProvider(
    private val activity: LinkActivity
) : () -> Any {
    override fun invoke(): Any {
        val intent: Intent = activity.intent

        // Types are tried in this order and the first successful read wins; if none matches, scope
        // is null.
        val scope = IntentExtras.getParcelableExtra(intent, "ARG_SCOPE_ID", StoriesScope::class.java)
            ?: IntentExtras.getParcelableExtra(intent, "ARG_SCOPE_ID", Query::class.java)
            ?: IntentExtras.getParcelableExtra(intent, "ARG_SCOPE_ID", ClipsScope::class.java)
            ?: IntentExtras.getParcelableExtra(intent, "ARG_SCOPE_ID", AdScopeId::class.java)

        if (scope is Query) {
            return ContentHelper.getGlobalComponent()
                .pageStoreProvider.get()
                .observeQueryFor(scope, Storyteller.globalScopeHandle)
        }

        // A StoriesScope or a null scope ends up here and throws, e.g. with the message
        // "LinkActivity Scope [null] not supported".
        if (scope !is AdScopeId && scope !is ClipsScope) {
            throw IllegalArgumentException("LinkActivity Scope [$scope] not supported")
        }

        ContentHelper.getGlobalComponent()
        return ComponentHolder2.storytellerGlobalScopeContainer
    }
}
