/*
 * Shows a loading screen until the inherited dataModel holds a value, then draws the story grid
 * with the view's scroll state, its scroll flag and the internal delegate. reloadData scrolls that
 * same state back to the top.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import storyteller.ui.grid.GridScrollState
import storyteller.ui.grid.StorytellerStoriesGrid
import loading.LoadingScreen

/**
 * A view providing a story grid.
 */
@Keep
open class StorytellerStoriesGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): StorytellerStoriesView(context, attrs, defStyleAttr) {
    /**
     * Kept as a view property so the scroll position outlives recompositions and is the same
     * object reloadData scrolls.
     */
    private val state = GridScrollState()

    @Composable
    override fun Content() {
        val data = dataModel.value
        if (data == null) {
            LoadingScreen(Modifier.fillMaxSize())
        } else {
            StorytellerStoriesGrid(
                modifier = Modifier.fillMaxSize(),
                state = state,
                model = data,
                scrollEnabled = isScrollable.value,
                delegate = internalDelegate
            )
        }
    }

    /**
     * Scroll grid to the top
     */
    override fun reloadData() {
        // post queues the work on the view's UI thread, and the scroll then runs in a coroutine
        // launched from lifecycleScope.
        composeView.post{
            lifecycleScope.launch {
                state.scrollAndNotify()
            }
        }
    }
}
