package app.content.model

/**
 * Badge for reading amount items within the named category.
 */
data class ReadCategorySingle(
    override val id: String,
    override val title: String,
    override val emoji: String?,
    override val description: String,
    override val congratulationMessage: String,
    val amount: Int,
    val category: String
) : ContentDescriptorWrapper(id, title, emoji, description, congratulationMessage)
