package app.category.view

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list back to its first item
suspend fun ScrollToTopEffect(listState: LazyListState) {
    // Jumps without animation, so a long list resets in one frame.
    listState.scrollToItem(0)
}
