/*
 * Side effect that opens the category screen with its title and id.
 */
package app.category

data class MoveToCategoryScreen(
    val categoryTitle: String,
    val categoryId: String,
) : CategoryEvent()
