/*
 * Screen state whose defaults start as loading with nothing loaded.
 */
package app.action

public data class CardCollectionUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val cardCollection: CardCollectionUiModel? = null,
    val isActionContentLoading: Boolean = false
)
