/*
 * Supplies one fixed CardCollectionUiModel for Compose previews. It is a static-ordered collection
 * with two categories and a single card, ActionsCallback.cardE.
 */
package cards

import app.action.CardCollectionUiModel
import app.ordering.OrderingMode
import com.torsano.domain.entities.StorytellerCategory
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ClientCardCollections : PreviewParameterProvider<CardCollectionUiModel> {
  companion object {
    /**
     * Category ids and category entries are listed in the same order, entertainment then music.
     */
    val clientCardCollection: CardCollectionUiModel =
      CardCollectionUiModel(
        uuid = "client-card-collection",
        title = "Client Cards Collection",
        categoryIds = persistentListOf("entertainment", "music"),
        categories = persistentListOf(StorytellerCategory("Entertainment"), StorytellerCategory("Music")),
        cards = persistentListOf(ActionsCallback.cardE),
        orderingMode = OrderingMode.STATIC,
      )
  }
}
