/*
 * Emits skeleton placeholders as one lazy list item: a loading grid, then news rows, then a hero
 * row.
 */
package app.content.read

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.verticals.LoadingGarretixHeroItem
import ui.verticals.LoadingGridView
import ui.verticals.LoadingNewsItem
import app.feed.model.Identifiable

public class FullScreenLoadingItems(
  private val pagingItems: androidx.paging.compose.LazyPagingItems<Identifiable>,
  private val showLoading: Boolean
) {
  @Composable
  public fun LazyItemScope.content() {
    LoadingGridView()
    // With no paged items and showLoading true, four news rows appear (two here, two below);
    // otherwise only two.
    if ((pagingItems.itemSnapshotList.isEmpty() && showLoading)) {
      for (index in 0 until 2) {
        LoadingNewsItem()
      }
    }
    for (index in 0 until 2) {
      LoadingNewsItem()
    }
    LoadingGarretixHeroItem()
  }
}
