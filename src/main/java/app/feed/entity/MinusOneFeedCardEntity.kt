/*
 * Card record holding an id, an index and its SectionType.
 */
package app.feed.entity

data class MinusOneFeedCardEntity(
    val entityId: String,
    val index: Int,
    val type: SectionType
)
