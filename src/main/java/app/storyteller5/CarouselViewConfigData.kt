/*
 * Bundles a carousel's collection id, visible item count, and click, load-failure and dismiss
 * callbacks. The theme and item offset are optional and default to null and zero.
 */
package app.storyteller5

import app.markers.Marker

data class StorytellerCarouselViewConfigData(
    val collectionId: String,
    val numItemsVisibleInCarousel: Int,
    val onCarouselItemClicked: (clipId: String, collectionId: String) -> Unit,
    val onCarouselItemsLoadFailed: (error: StorytellerError) -> Unit,
    val onPlayerDismissed: () -> Unit,
    val componentTheme: StorytellerThemeConfigData? = null,
    val itemOffset: Int = 0,
) : Marker
