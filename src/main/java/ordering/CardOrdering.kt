package ordering

/**
 * The order of a card collection's cards (CardCollectionDto.ordering); no value is named by its
 * users.
 */
enum class CardOrdering
