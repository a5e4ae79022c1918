/*
 * Links a content item id to a group id, with optional layout style.
 */
package app.content

data class ContentItemGroupJunctionEntity(
    val contentItemId: String,
    val groupId: String,
    val layoutItemType: CardImageStyle?,
)
