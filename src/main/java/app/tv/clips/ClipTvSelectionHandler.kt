/*
 * Combines two steps into one pager callback: it records the chosen clip in Compose state, then
 * runs the page-change handler with the clip and its index.
 */
package app.tv.clips

import androidx.compose.runtime.MutableState
import app.branetra.ClipModel

internal class ClipTvSelectionHandler(
    private val onClipChangedHandler: ClipTvPageChangeHandler,
    private val selectedClipState: MutableState<ClipModel?>,
) : (ClipModel, Int) -> Unit {
    
    override fun invoke(
        clip: ClipModel,
        index: Int,
    ) {
        // The selection is stored before the handler runs, so the handler's downloads and paging
        // start with the new selection already set.
        selectedClipState.value = clip
        onClipChangedHandler(clip, index)
    }
}
