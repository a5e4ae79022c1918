/*
 * Category record with display data, subscription state and popularity, keyed for typed lookup.
 */
package category

import keys.TypedKeyed

data class CategoryEntity(
    val id: String,
    val name: String,
    val imageUrl: String,
    val imageUrlNoCircle: String,
    val subscribed: Boolean,
    val popularity: Int,
) : TypedKeyed<String> {
    /**
     * Returns the same constant for every instance, so only getIdValue tells categories apart.
     */
    override fun getKey(): String =
        "CategoryEntity"
    override fun getIdValue(): String =
        id
}
