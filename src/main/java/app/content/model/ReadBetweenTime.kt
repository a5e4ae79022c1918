package app.content.model

/**
 * Badge for reading within a time window; start and end stay unparsed strings.
 */
data class ReadBetweenTime(
    override val id: String,
    override val title: String,
    override val emoji: String?,
    override val description: String,
    override val congratulationMessage: String,
    val start: String,
    val end: String
) : ContentDescriptorWrapper(id, title, emoji, description, congratulationMessage)
