package app.content.model

/**
 * Badge descriptor with no extra criteria; shape identical to Mystery.
 */
data class Notification(
    override val id: String,
    override val title: String,
    override val emoji: String?,
    override val description: String,
    override val congratulationMessage: String
) : ContentDescriptor(id, title, emoji, description, congratulationMessage)
