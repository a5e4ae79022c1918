/*
 * Holds a category's id, name, two image URLs, subscription flag and popularity.
 */
package content.category

data class CategoryModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val imageUrlNoCircle: String,
    val subscribed: Boolean,
    val popularity: Int
)
