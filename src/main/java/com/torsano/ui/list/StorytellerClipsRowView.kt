/*
 * Shows clips as a row in the inherited Compose host, with a placeholder while dataModel is null;
 * unlike the grid view, it passes no search input to the row.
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
import app.ui.lists.StorytellerClipsRow
import app.ui.lists.StorytellerListState

@Keep
open class StorytellerClipsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StorytellerClipsView(context, attrs, defStyleAttr) {
    /**
     * Held on the view so reloadData can drive the same list state that the row composable uses.
     */
    private val state = StorytellerListState()

    @Composable
    override fun Content() {
        dataModel.value?.let { model ->
            StorytellerClipsRow(
                modifier = Modifier.fillMaxSize(),
                state = state,
                model = model,
                delegate = internalDelegate
            )
        } ?: run {
            Placeholder(modifier = Modifier.fillMaxSize())
        }
    }

    override fun reloadData() {
        composeView.post {
            // The lifecycle owner is looked up when the posted block runs, which throws
            // DataLoadException if the context chain has no owner.
            lifecycleScope.launch {
                state.scrollAndNotify()
            }
        }
    }
}
