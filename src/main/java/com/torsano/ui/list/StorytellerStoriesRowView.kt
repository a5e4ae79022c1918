/*
 * Shows a loading screen until the inherited dataModel holds a value, then draws a story row. The
 * current searchInputState is passed as its category model. reloadData scrolls the row's state
 * back to its start.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.lists.StorytellerStoriesRow
import kotlinx.coroutines.launch
import app.ui.lists.StorytellerListState
import loading.LoadingScreen

/**
 * A view providing a story row.
 */
@Keep
open class StorytellerStoriesRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): StorytellerStoriesView(context, attrs, defStyleAttr) {

    /**
     * Held by the view rather than created in Content, so the scroll position survives
     * recomposition and reloadData can reach it.
     */
    private val state = StorytellerListState()

    @Composable
    override fun Content() {
        val data = dataModel.value
        if (data == null) {
            LoadingScreen(Modifier.fillMaxSize())
        } else {

            // Reading searchInputState here recomposes the row whenever searchInput is assigned.
            StorytellerStoriesRow(
                modifier = Modifier.fillMaxSize(),
                state = state,
                model = data,
                delegate = internalDelegate,
                categoryModel = searchInputState.value
            )
        }
    }

    /**
     * Scroll to the start of the row view
     */
    override fun reloadData() {
        // Deferred with post onto the UI thread, then run in a lifecycleScope coroutine.
        composeView.post{
            lifecycleScope.launch {
                state.scrollAndNotify()
            }
        }
    }
}
