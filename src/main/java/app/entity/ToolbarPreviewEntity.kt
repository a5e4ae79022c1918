/*
 * Pairs a toolbar label with the URL of its preview image.
 */
package app.entity

data class ToolbarPreviewEntity(
    @JvmField val label: String,
    @JvmField val previewUrl: String
)
