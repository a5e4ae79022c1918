/*
 * Passes its five values unchanged to the ContentDescriptor constructor.
 */
package app.content.model

data class Mystery(
    val id: String,
    val title: String,
    val emoji: String?,
    @get:JvmName("description") val description: String,
    val congratulationMessage: String
) : ContentDescriptor(id, title, emoji, description, congratulationMessage)
