package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorSerializer

@Serializable
internal class ThemeBuilder {

    /**
     * Null means the field was not set, so every nullable option here stays out of the theme
     * instead of forcing a default.
     */
    var font: StorytellerResource.StorytellerFont? = null

    /**
     * Nested builders are created eagerly and are read-only, so callers mutate them in place
     * rather than replacing them.
     */
    val search = SearchBuilder()

    val primitives = PrimitivesBuilder()

    @Serializable
    internal class ListsBuilder {
        internal val titleText = TitleTextBuilder()

        var enablePlayerOpen: Boolean? = null

        internal val background = BackgroundBuilder()

        @Serializable
        internal class TitleTextBuilder {
            var font: StorytellerResource.StorytellerFont? = null
            var textSize: Int? = null
            var lineHeight: Int? = null
            var textCase: TextCaseTheme? = null

            // ColorSerializer handles this Int's wire format, so the color's serialized form
            // differs from a plain number.
            @Serializable(with = ColorSerializer::class)
            var textColor: Int? = null
        }
    }

    val lists = ListsBuilder()

    val tiles = TilesBuilder()

    @Serializable
    internal class PlayerBuilder {
        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showShareButton: Boolean? = null
        var showLikeButton: Boolean? = null
        var showMoreButton: Boolean? = null
        val icons = IconsBuilder()
        val liveChip = LiveChipBuilder()
    }

    val player = PlayerBuilder()

    val home = HomeBuilder()
}
