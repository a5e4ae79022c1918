/*
 * When invoked, clears the revealed flag and sets the swipe value to Closed.
 */
package app.retry

internal class ResetSwipeStateAction(
    private val swipeState: SwipeDismissState
) : () -> Unit {
    override fun invoke() {
        swipeState.isRevealed.value = false
        swipeState.state.value = SwipeValue.Closed
    }
}
