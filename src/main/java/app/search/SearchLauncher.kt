/*
 * Opens the search screen from any context. It finds the activity behind that context, picks the
 * tablet or phone search activity, and packs the arguments as intent extras under the keys the
 * screen reads back.
 */
package app.search

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.page.loading.AdScopeId
import com.torsano.domain.entities.SearchFrom
import com.torsano.ui.search.SearchActivity
import com.torsano.ui.search.SearchActivityTablet
import ui.common.isTablet

/**
 * Starts the search screen
 */
object SearchLauncher {

    fun startSearch(
        context: Context,
        searchFrom: SearchFrom,
        scopeId: AdScopeId?,
        analyticsContext: HashMap<String, Any>?,
        story: SearchArgs? = null,
        clip: ClipParcel? = null
    ) {
        var activityContext = context
        // Walks the wrapper chain through baseContext until it finds an Activity; if the chain
        // ends without one, the check below fails with an IllegalArgumentException.
        while (activityContext is ContextWrapper) {
            if (activityContext is Activity) {
                break
            }
            activityContext = activityContext.baseContext
        }

        val activity = kotlin.requireNotNull(activityContext as? Activity) { "Context must be an activity" }

        val searchActivity = if (activity.isTablet())
            SearchActivityTablet::class.java
        else
            SearchActivity::class.java

        // Every extra except the analytics map is put even when null, and the map is added only
        // when present.
        Intent(context, searchActivity)
            .putExtra("ARG_SEARCH_FROM", searchFrom.serializedValue)
            .putExtra("ARG_SCOPE_ID", scopeId)
            .putExtra("ARG_STORY_PARCEL", story)
            .putExtra("ARG_CLIP_PARCEL", clip)
            .also { intent ->
                analyticsContext?.let { intent.putExtra("ARG_ANALYTICS_CONTEXT", it) }
            }.let(context::startActivity)
    }
}
