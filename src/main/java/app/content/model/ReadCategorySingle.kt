/*
 * Adds an integer amount and a category string to the five values passed to
 * ContentDescriptorWrapper.
 */
package app.content.model

data class ReadCategorySingle(
    val id: String,
    val title: String,
    val emoji: String?,
    @get:JvmName("description") val description: String,
    val congratulationMessage: String,
    val amount: Int,
    val category: String
) : ContentDescriptorWrapper(id, title, emoji, description, congratulationMessage)
