package app.entity

/**
 * Equality includes isChecked, so toggling selection yields an unequal instance.
 */
data class ViewChoiceEntity(
    val id: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val isChecked: Boolean
)
