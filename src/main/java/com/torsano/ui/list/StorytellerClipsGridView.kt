/*
 * Shows clips in a grid inside the Compose host of StorytellerClipsView, using the inherited
 * dataModel and searchInputState, with a placeholder while no data model exists. The grid's scroll
 * state belongs to the view, so reloadData can reach it from outside composition.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import placeholder.Placeholder
import kotlinx.coroutines.launch
import storyteller.ui.grid.GridScrollState
import storyteller.ui.grid.StorytellerClipsGrid

@Keep
open class StorytellerClipsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StorytellerClipsView(context, attrs, defStyleAttr) {
    /**
     * Kept as a view field rather than remembered in composition, so it outlives recompositions.
     */
    private val state = GridScrollState()

    @Composable
    override fun Content() {
        dataModel.value?.let { model ->
            StorytellerClipsGrid(
                modifier = Modifier.fillMaxSize(),
                scrollState = state,
                storyModel = model,
                interactive = true,
                listener = internalDelegate,
                categoryModel = searchInputState.value
            )
        } ?: run {
            Placeholder(modifier = Modifier.fillMaxSize())
        }
    }

    override fun reloadData() {
        // Posting defers the work to the view's message queue, and the coroutine runs in the
        // owner's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
        composeView.post {
            lifecycleScope.launch {
                state.scrollAndNotify()
            }
        }
    }
}
