package app.entity

/**
 * Data class: equality and copy use all four fields, including refreshRate and hasSettings.
 */
data class TabItemEntity(
    val name: String,
    val refreshRate: Int,
    val contentType: Section,
    val hasSettings: Boolean
)
