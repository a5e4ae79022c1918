/*
 * Configures one collection's vertical video view, where onFail and onBack are required and
 * showBackButton defaults to false.
 */
package app.storyteller5

import app.markers.Marker

data class StorytellerVerticalVideoViewConfigData(
    val collectionId: String,
    val firstClipId: String?,
    val onLoad: () -> Unit = {},
    val onFail: (error: StorytellerError) -> Unit,
    val onBack: () -> Unit,
    val showBackButton: Boolean = false
) : Marker
