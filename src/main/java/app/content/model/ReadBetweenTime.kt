/*
 * Adds start and end strings to the five shared values, which go unchanged to
 * ContentDescriptorWrapper.
 */
package app.content.model

data class ReadBetweenTime(
    val id: String,
    val title: String,
    val emoji: String?,
    @get:JvmName("description") val description: String,
    val congratulationMessage: String,
    val start: String,
    val end: String
) : ContentDescriptorWrapper(id, title, emoji, description, congratulationMessage)
