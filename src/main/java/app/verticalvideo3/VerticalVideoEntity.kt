/*
 * Carries the seven string fields of one vertical video item, none of them nullable.
 */
package app.verticalvideo3

data class VerticalVideoEntity(
    val id: String,
    val source: String,
    val title: String,
    val imageUrl: String,
    val itemUrl: String,
    val categoryName: String,
    val publisher: String,
) {
    /**
     * This lists every property by hand, so new or renamed fields need editing here too.
     */
    override fun toString(): String = "VerticalVideoEntity(id=$id, source=$source, title=$title, imageUrl=$imageUrl, itemUrl=$itemUrl, categoryName=$categoryName, publisher=$publisher)"
}
