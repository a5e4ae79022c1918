package app.retry

internal class ExpandLambda(
    private val swipeState: SwipeDismissState
) : () -> Unit {
    override fun invoke() {
        // Marks the swipe state revealed and opened once the offset is back at 0.
        swipeState.isRevealed.value = true
        swipeState.state.value = SwipeValue.Opened
    }
}
