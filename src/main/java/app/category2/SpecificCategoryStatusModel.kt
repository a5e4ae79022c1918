/*
 * Category follow status: more follows allowed by default, rejection reason optional.
 */
package app.category2

data class SpecificCategoryStatusModel (
    val canFollowMoreCategories: Boolean = true,
    val followCategoriesRejectReasonType: String? = null
)
