package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/**
 * Sealed class to hold the different types of ad configurations.
 */
@Serializable
sealed class StoryAdsConfiguration {
    /**
     * Represents the configuration for inserting an ad between stories.
     */
    @Serializable
    object BetweenStories : StoryAdsConfiguration()

    /**
     * Represents the configuration for inserting an ad between pages within a story.
     *
     * @property frequency Frequency for ad display in terms of number of pages.
     * @property initialIndex Position from where the ad display begins.
     */
    @Serializable
    data class BetweenPages(
        val frequency: Int,
        val initialIndex: Int,
    ) : StoryAdsConfiguration()

    /**
     * Represents the configuration for inserting an ad between both stories and pages.
     *
     * @property frequency Frequency for ad display.
     * @property initialIndex Position from where the ad display begins.
     * @constructor Creates an instance of [BetweenStoriesAndPages] ad configuration.
     */
    @Serializable
    data class BetweenStoriesAndPages(
        val frequency: Int,
        val buffer: Int,
        val initialIndex: Int,
    ) : StoryAdsConfiguration()
}
