/*
 * Links a content item id to a parentModularId, with optional layout style.
 */
package app.content

data class ContentItemModuleJunctionEntity(
    val contentItemId: String,
    val parentModularId: String,
    val layoutItemType: CardImageStyle?,
)
