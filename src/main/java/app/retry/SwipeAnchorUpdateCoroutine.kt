/*
 * Stores maxOffset, makes it the progress upper bound, then snaps progress and the swipe value to
 * match the revealed flag.
 */
package app.retry

internal suspend fun swipeAnchorUpdate(swipeState: SwipeDismissState, maxOffset: Float) {
    swipeState.offset.floatValue = maxOffset
    val progress = swipeState.progress
    // Raise the bound first, since snapTo clamps to the current bounds.
    progress.updateBounds(upperBound = maxOffset)
    if (swipeState.isRevealed.value) {
        progress.snapTo(0f)
        swipeState.state.value = SwipeValue.Opened
    } else {
        progress.snapTo(maxOffset)
        swipeState.state.value = SwipeValue.Closed
    }
}
