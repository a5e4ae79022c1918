package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import app.theme2.IntSerializer

/**
 * Each section is a val created with the builder, so it is never null and is configured in place
 * rather than replaced.
 */
@Serializable
class ThemeBuilder {

    val search = SearchBuilder()
    val lists = ListsBuilder()
    val tiles = TilesBuilder()
    val player = PlayerBuilder()
    val buttons = ButtonsBuilder()
    val instructions = InstructionsBuilder()

    @Serializable
    class InstructionsBuilder {
        // Every option is nullable and starts as null, so an unset option stays distinct from an
        // explicit false or zero.
        var show: Boolean? = null

        // Color ints go through IntSerializer instead of the default Int encoding.
        @Serializable(with = IntSerializer::class)
        var headingColor: Int? = null
        var headingTextCase: TextCaseTheme? = null
        var headingFont: StorytellerResource.StorytellerFont? = null

        @Serializable(with = IntSerializer::class)
        var subheadingColor: Int? = null

        @Serializable(with = IntSerializer::class)
        var backgroundColor: Int? = null

        // The icons and button groups are fixed vals, so they are always present, even when empty.
        val icons = IconsBuilder()
        val button = ButtonBuilder()

        @Serializable
        class IconsBuilder {
            var forward: StorytellerResource.StorytellerDrawable? = null
            var pause: StorytellerResource.StorytellerDrawable? = null
            var back: StorytellerResource.StorytellerDrawable? = null
            var move: StorytellerResource.StorytellerDrawable? = null
        }

        @Serializable
        class ButtonBuilder {
            @Serializable(with = IntSerializer::class)
            var backgroundColor: Int? = null

            @Serializable(with = IntSerializer::class)
            var textColor: Int? = null
        }
    }

    @Serializable
    class ListsBuilder {
        val grid = GridBuilder()
        val row = RowBuilder()
        val title = TitleTextBuilder()

        var backgroundColor: Int? = null
        var animateTilesOnReorder: Boolean? = null
        var enablePlayerOpen: Boolean? = null
    }
}
