package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Serializable with every property defaulted, so a decoded theme may omit any field and keep the
 * default builder.
 */
@Serializable
data class ThemeBuilder(
    var engagementUnits: EngagementUnitsBuilder = EngagementUnitsBuilder(),
) {

    /**
     * Nested builder; a default LiveChipBuilder is created when none is given, so liveChip is
     * never null.
     */
    @Serializable
    data class TilesBuilder(
        var liveChip: LiveChipBuilder = LiveChipBuilder(),
    ) {

        // Unread and read styling of a tile's live chip; every value is optional.
        @Serializable
        class LiveChipBuilder(
            var unreadImage: StorytellerResource.StorytellerDrawable? = null,
            var unreadBackgroundGradient: UiTheme.Theme.Gradient? = null,
            var unreadBackgroundColor: Int? = null,
            var unreadTextColor: Int? = null,
            var readBackgroundColor: Int? = null,
            var readTextColor: Int? = null,
            var readImage: StorytellerResource.StorytellerDrawable? = null,
            var unreadBorderColor: Int? = null,
            var readBorderColor: Int? = null,
        )
    }
}
