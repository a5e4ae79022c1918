/*
 * One selectable view option with an image, a title, a description and a checked state.
 */
package app.entity

data class ViewChoiceEntity(
    @JvmField val id: String,
    @JvmField val imageUrl: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val isChecked: Boolean
)
