package app.content.model

/**
 * Badge descriptor with no extra criteria; emoji may be null.
 */
data class Mystery(
    override val id: String,
    override val title: String,
    override val emoji: String?,
    override val description: String,
    override val congratulationMessage: String
) : ContentDescriptor(id, title, emoji, description, congratulationMessage)
