package app.content.read

import androidx.compose.foundation.lazy.LazyListState

public class ScrollToTopCoroutine(
  private val itemStates: Map<Int, LazyListState>
) {
  public suspend fun run(): Unit {
    // Nothing happens until ReadScreenBody has stored a state under key 0.
    val state: LazyListState? = itemStates.get(0)
    if (state != null) {
      // Jumps straight to the first item, with no animation.
      state.scrollToItem(index = 0)
    }
  }
}
