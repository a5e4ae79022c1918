/*
 * Pairs a news category name with its background colour, stored as text.
 */
package app.entity

data class NewsCategoryEntity(
    @JvmField val name: String,
    @JvmField val backgroundColour: String
)
