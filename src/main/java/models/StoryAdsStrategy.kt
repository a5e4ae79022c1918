package models

import kotlinx.serialization.Serializable

/**
 * How ads are placed in stories (StoryAdsConfigurationDto.strategy): between stories, between
 * stories and pages, between pages, or none.
 */
@Serializable
enum class StoryAdsStrategy {
    betweenStories,
    betweenStoriesAndPages,
    betweenPages,
    none
}
