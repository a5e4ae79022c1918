/*
 * Loads a card collection from the content repository and publishes it to the view model's state
 * flow. On success the DTO is mapped to an immutable UI model and the state is replaced with
 * loading finished and no error. The player state is then taken from the loaded theme. On failure
 * only the error message and loading flag change.
 */
package app.action

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CardsCollectionLoader(
    @JvmField val the: CardCollectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    private suspend fun load() {
        val result = runCatching {
            the.contentRepository.loadClips(the.collectionId)
        }
        // A null collection from the repository still counts as success and publishes a null card
        // collection.
        result.onSuccess { collection ->
            val cards = collection?.toCardCollectionUiModel()
            the.stateFlow.update {
                CardCollectionUiState(error = null, cardCollection = cards, isLoading = false)
            }
            val state = the.stateFlow.value
            // Every card carries the collection's theme, so the first card stands for all of them,
            // and with no cards the player state becomes null.
            val cardTheme = state.cardCollection?.cards?.firstOrNull()?.theme
            the.playerState = cardTheme?.playerState
        }.onFailure { error: Throwable ->
            if (error is CancellationException) throw error
            the.stateFlow.update { currentState ->
                currentState.copy(
                    error = error.message,
                    isLoading = false,
                )
            }
        }
    }

    private fun CollectionDto.toCardCollectionUiModel(): CardCollectionUiModel {
        return CardCollectionUiModel(
            id = this.id,
            name = this.name,
            categories = this.categories?.let { it.toImmutableList() },
            categoryDetails = this.categoryDetails.toImmutableList(),
            cards = cards.map {
                CardUiModel(
                    id = it.id,
                    title = it.title,
                    subHeading = it.subHeading,
                    background = it.background,
                    aspectRatio = it.aspectRatio,
                    textOverContent = it.textOverContent,
                    action = it.action,
                    theme = this.theme,
                    buttonText = it.buttonText,
                    interactionStatus = it.interactionStatus,
                )
            }.let { it.toImmutableList() },
            orderingMode = this.orderingMode,
        )
    }
}
