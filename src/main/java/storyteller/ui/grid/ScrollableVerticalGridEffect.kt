/*
 * Suspends while scrolling the given grid state to its first item.
 */
package storyteller.ui.grid

suspend fun ScrollableVerticalGridEffect(state: GridScrollState) {
    state.scrollToIndex(0)
}
