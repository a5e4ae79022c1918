package com.torsano.ui.pager

import android.os.Bundle
import app.logging3.LoggingService
import app.page.loading.PageStore
import app.page.loading.Query
import app.page.loading.ScopeHandle
import app.player.IntentScopeProvider
import app.storyteller6.AppGraph
import com.torsano.R
import scope.ScopeContainer
import ui.common.BaseActivity

/**
 * Base of the Storyteller story pager screens. The scope of the intent's ARG_SCOPE_ID gets its
 * graph from the page store on first use, held under this activity's handle until it is destroyed.
 */
abstract class StoryPagerBaseActivity : BaseActivity(R.layout.storyteller_activity_story_pager) {

    private val scopeHandle = ScopeHandle(this::class.java.simpleName)

    /** The scope graph of the intent's scope (an AppGraph2). */
    val appComponent: Lazy<ScopeContainer> = lazy {
        datasourceManager.observeQueryFor(IntentScopeProvider(this, 1).invoke() as Query, scopeHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set from the SDK's graph before super.onCreate, as the other Storyteller screens do.
        val component = AppGraph.component()
        datasourceManager = component.datasourceManagerProvider.get() as PageStore
        loggingService = component.loggingServiceProvider.get() as LoggingService
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        datasourceManager.remove(scopeHandle)
    }
}
