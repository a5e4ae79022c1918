package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorSerializer

/**
 * Builder for creating a theme.
 */
@Serializable
class ThemeBuilder {

    val search = SearchBuilder()

    val lists = ListsBuilder()

    val tiles = TilesBuilder()

    /* -------------------- Player -------------------- */
    @Serializable
    class PlayerBuilder {
        // Nested builders are @Serializable themselves, so each one can be encoded and decoded on
        // its own as part of a theme.
        @Serializable
        class IconsBuilder {
            @Serializable
            class LikeBuilder {
                /**
                 * Null means no drawable has been set for the like button before it is tapped.
                 */
                var initial: StorytellerResource.StorytellerDrawable? = null
                var liked: StorytellerResource.StorytellerDrawable? = null
            }

            var share: StorytellerResource.StorytellerDrawable? = null
            var refresh: StorytellerResource.StorytellerDrawable? = null
            var close: StorytellerResource.StorytellerDrawable? = null

            /**
             * A val, so callers change the like drawables in place on this instance and cannot
             * swap in a new builder.
             */
            val like = LikeBuilder()

            var more: StorytellerResource.StorytellerDrawable? = null
        }

        val icons = IconsBuilder()

        @Serializable
        class LiveChipBuilder {
            var textColor: Int? = null
            var image: StorytellerResource.StorytellerDrawable? = null
            var backgroundGradient: UiTheme.Theme.Gradient? = null
            var backgroundColor: Int? = null
            // Unlike the other colors, the border color goes through its own serializer
            @Serializable(with = ColorSerializer::class)
            var borderColor: Int? = null
        }

        // Null leaves the choice unset, which is distinct from an explicit false.
        var showShareButton: Boolean? = null

        var selected: Boolean? = null
    }

}
