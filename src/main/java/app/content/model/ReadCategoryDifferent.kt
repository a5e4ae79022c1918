package app.content.model

/**
 * Badge for reading across amount distinct categories.
 */
data class ReadCategoryDifferent(
    override val id: String,
    override val title: String,
    override val emoji: String?,
    override val description: String,
    override val congratulationMessage: String,
    val amount: Int
) : ContentDescriptorWrapper(id, title, emoji, description, congratulationMessage)
