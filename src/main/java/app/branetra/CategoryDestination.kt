package app.branetra

/**
 * A category a clip can navigate to.
 */
data class CategoryDestination(
    val categoryId: String,
    val categoryName: String
)
