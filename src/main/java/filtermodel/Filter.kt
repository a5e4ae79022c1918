package filtermodel

/**
 * One briefings filter option as the user chose it on the filters screen: its category, whether it
 * is selected and whether it can be changed, and its place in the list.
 */
data class Filter(
    val id: String,
    val title: String,
    val category: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val order: Int,
)
