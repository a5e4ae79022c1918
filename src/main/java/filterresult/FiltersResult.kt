package filterresult

/**
 * What the filters screen hands back when the user confirms: every option with its selection.
 */
data class FiltersResult(
    val options: List<Option>,
) {
    data class Option(
        val id: String,
        val title: String,
        val category: String,
        val isSelected: Boolean,
        val isEnabled: Boolean,
        val order: Int,
    )
}
