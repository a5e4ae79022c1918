/*
 * Describes a chip group by its id, its title and a card or pill layout.
 */
package app.chip

data class ChipGroupEntity(
    val id: String,
    val title: String,
    val layoutType: LayoutType
) {
    enum class LayoutType {
        CARD,
        PILL
    }
}
