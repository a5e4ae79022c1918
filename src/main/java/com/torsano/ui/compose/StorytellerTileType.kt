/*
 * Names a tile as either a clip or a story, each passing its own clip or story id up as the shared
 * id.
 */
package com.torsano.ui.compose

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerCategory

@Keep
sealed class StorytellerTileType(
    val id: String
) {
    data class Clip(
        val clipId: String,
        val collectionId: String,
        val categories: List<StorytellerCategory>
    ) : StorytellerTileType(clipId)

    data class Story(
        val storyId: String,
        val categories: List<StorytellerCategory>
    ) : StorytellerTileType(storyId)
}
