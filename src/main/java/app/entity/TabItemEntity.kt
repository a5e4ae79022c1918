/*
 * Describes one tab by name, refresh rate, Section content type and settings flag.
 */
package app.entity

data class TabItemEntity(
    @JvmField val name: String,
    @JvmField val refreshRate: Int,
    @JvmField val contentType: Section,
    @JvmField val hasSettings: Boolean
)
