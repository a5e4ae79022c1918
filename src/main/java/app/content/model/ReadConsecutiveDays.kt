/*
 * Adds an integer amount to the five values passed to ContentDescriptorWrapper; equality also
 * compares amount.
 */
package app.content.model

data class ReadConsecutiveDays(
    val id: String,
    val title: String,
    val emoji: String?,
    @get:JvmName("description") val description: String,
    val congratulationMessage: String,
    val amount: Int
) : ContentDescriptorWrapper(id, title, emoji, description, congratulationMessage)
