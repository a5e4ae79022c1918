/*
 * Shows the empty-feed placeholder as a lazy list item, using the no-feed text and image URL from
 * the state's read configuration.
 */
package app.content.read

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.read.viewmodel.ReadViewState

internal class ReadItemsLambda(
  private val uiState: ReadViewState
) {
  @Composable
  public fun LazyItemScope.content() {
    val readConfiguration = uiState.readConfiguration
    FeedCategoryEmptyItem(readConfiguration.noFeedDataText, readConfiguration.noFeedDataImageUrl, Modifier)
  }
}
