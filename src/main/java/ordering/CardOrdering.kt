package ordering

/**
 * The order of a card collection's cards (CardCollectionDto.ordering), as the server names it;
 * CardsRepository reads it as the OrderingMode of the same name.
 */
enum class CardOrdering {
    STATIC,
    VIEWED,
    TAPPED,
}
