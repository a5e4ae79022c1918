/*
 * Pairs an item id with one of four interaction kinds in a single record.
 */
package app.ui.compose

interface Interaction {
    data class InteractionInfo(
        val itemId: String,
        val interactionType: InteractionType,
    )

    enum class InteractionType {
        VIEW,
        OPPORTUNITY_VIEW,
        IMPRESSION,
        VISIBLE
    }
}
