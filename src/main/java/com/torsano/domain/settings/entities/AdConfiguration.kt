/*
 * Serializable pair of optional ad settings, one for stories and one for clips, both null by
 * default.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
data class AdConfiguration(val storiesConfig: StoryAdsConfiguration? = null, val clipsConfig: ClipAdsConfiguration? = null) {
    /**
     * Takes BetweenClips directly and upcasts it so that the call resolves to the primary
     * constructor.
     */
    constructor(storiesConfig: StoryAdsConfiguration?, clipsConfig: ClipAdsConfiguration.BetweenClips?) : this(
        storiesConfig = storiesConfig,
        clipsConfig = clipsConfig as ClipAdsConfiguration?
    )
}
