package ui.modularcontent

import app.feed.model.Identifiable

class GridItemClickHandler(val onItemClick : (Identifiable, String) -> Unit) : Function2<Identifiable, String, Unit> {
  // Clicks from the grid are always reported with the grid content type.
  override fun invoke(clickedItem: Identifiable, unused: String) {
    // The second argument is dropped and "grid" is always passed on, so callers cannot change the
    // reported content type.
    return onItemClick(clickedItem, "grid")
  }
}
