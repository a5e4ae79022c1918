/*
 * Pairs a list of stories with its auto-reload settings. DEFAULT is an empty list with reloading
 * disabled.
 */
package app.story

import com.torsano.domain.entities.stories.Story

internal data class StoryFeed(
    val list: List<Story>,
    val autoReloadConfig: StoryAutoReloadConfig,
) {
    companion object {
        val DEFAULT = StoryFeed(list = emptyList(), autoReloadConfig = StoryAutoReloadConfig.DEFAULT)
    }
}
