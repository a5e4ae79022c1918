/*
 * Decides, on every global positioning pass, whether a layout is visible enough, and starts or
 * cancels the coroutine that records it and calls onVisible. The required area comes from
 * onVisibilityCheck applied to the layout size. The available area is the layout's clipped bounds
 * in root coordinates minus each overlap with rectangles in the obstruction store. The
 * MutableState job holder is shared with the composing modifier and allows at most one pending
 * job. Once the item's id is in the interaction store for this screen key, every later pass
 * returns immediately.
 */
package layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.IntSize
import app.ui.compose.Interaction
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.ObstructionStore
import app.ui.compose.StringSetStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class VisibilityTracker(
    private val interactionStore: Interaction,
    private val screenKey: InteractionInfo,
    private val isAccepted: Boolean,
    private val onVisibilityCheck: (IntSize) -> Float,
    private val obstructionStore: ObstructionStore,
    private val visibleJobHolder: MutableState<Job?>,
    private val coroutineScope: CoroutineScope,
    private val delayMillis: Long,
    private val onVisible: () -> Unit,
) : ((LayoutCoordinates) -> Unit) {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The store must be a StringSetStore, since any other Interaction makes this cast throw.
        // The id is added by VisibleDelayJob, so a finished job stops all further tracking.
        if ((interactionStore as StringSetStore).getOrCreate(screenKey).contains(screenKey.itemId)) {
            return
        }
        val isVisible = if (coordinates.isAttached) {
            val boundsInRoot = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
            val yLayoutPosition = coordinates.localToRoot(Offset.Zero).y
            val screenHeight = coordinates.findRootCoordinates().size.height
            val layoutSize: IntSize = coordinates.size
            // Despite its name, this is the area that must remain unobstructed, computed from the
            // unclipped layout size.
            var visibleArea = onVisibilityCheck.invoke(layoutSize)
            val componentArea =
                (boundsInRoot.right - boundsInRoot.left) * (boundsInRoot.bottom - boundsInRoot.top)
            val obstructions = obstructionStore.getObstructions().map { it.rect }
            var updatedArea = componentArea
            // Each overlap is subtracted on its own, so a region covered by two overlapping
            // obstructions is subtracted twice and updatedArea can drop below zero. Example:
            // bounds of 100x200 = 20000 with one obstruction covering its bottom 50 rows gives
            // 20000 - 5000 = 15000.
            obstructions
                .filter { boundsInRoot.overlaps(it) }
                .forEach {
                    val overlapRect: Rect = boundsInRoot.intersect(it)
                    val overlapArea =
                        (overlapRect.right - overlapRect.left) * (overlapRect.bottom - overlapRect.top)
                    updatedArea -= overlapArea
                }
            // Visible once the unobstructed area reaches the required area, or, when accepted,
            // when a zero-height layout sits within the root's height.
            updatedArea >= visibleArea || (isAccepted && layoutSize.height == 0 && yLayoutPosition > 0f && yLayoutPosition <= screenHeight)
        } else {
            // A detached layout counts as not visible, which cancels any pending job below.
            false
        }
        // A job already in the holder is left alone, so repeated visible passes do not restart the
        // delay.
        if (isVisible && visibleJobHolder.value == null) {
            visibleJobHolder.value = coroutineScope.launch {
                VisibleDelayJob(delayMillis, interactionStore, screenKey, onVisible)
            }
        } else if (!isVisible && visibleJobHolder.value != null) {
            // Cancelling during the delay keeps the item unrecorded and onVisible uncalled, so the
            // next visible pass starts a full new delay.
            visibleJobHolder.value?.cancel()
            visibleJobHolder.value = null
        }
    }
}
