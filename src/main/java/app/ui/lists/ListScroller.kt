package app.ui.lists

/**
 * Scroll control shared by the Storyteller row and grid states.
 */
interface ListScroller {

    /** Scrolls to [index]. */
    suspend fun scrollToIndex(index: Int)

    /** Scrolls back to the start, then tells the listener that the scroll is over. */
    suspend fun scrollAndNotify()
}
