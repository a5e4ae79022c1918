/*
 * Immutable data for one entry point: id, type, display text, image and selection flag.
 */
package app.entrypoints4

data class EntryPointItemModel(
    val id: String,
    val type: EntryPointType,
    val title: String,
    val description: String,
    val imageUrl: String,
    val isSelected: Boolean,
)
