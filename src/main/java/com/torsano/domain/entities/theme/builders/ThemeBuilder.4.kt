package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorSerializer

/**
 * Every nested section is a val created eagerly, so callers configure a theme by mutating the
 * provided builders rather than replacing them, and no section is ever null after construction.
 */
@Serializable
class ThemeBuilder {
    /** Font override for the theme. */
    var font: StorytellerResource.StorytellerFont? = null
    /** Styles for the interface primitives. */
    val primitives: PrimitivesBuilder = PrimitivesBuilder()
    /** Styles for the lists. */
    val lists: ListsBuilder = ListsBuilder()
    /** Styles for the tiles. */
    val tiles: TilesBuilder = TilesBuilder()
    /** Styles for the search screens. */
    val search: SearchBuilder = SearchBuilder()
    /** Styles for the home screen. */
    val home: HomeBuilder = HomeBuilder()

    /**
     * Mixes builder types: circularTitle and headerTitle use TitleTextBuilder, while rectangular
     * and grid titles have their own classes, so each list shape can be styled independently.
     */
    @Serializable
    class HomeBuilder {
        /** Style of the home screen header. */
        val headerTitle: TitleTextBuilder = TitleTextBuilder()
        /** Style of the circular list titles. */
        val circularTitle: TitleTextBuilder = TitleTextBuilder()
        /** Style of the rectangular list titles. */
        val rectangularTitle: RectangularTitleBuilder = RectangularTitleBuilder()
        /** Style of the singleton list titles. */
        val singletonTitle: SingletonTitleBuilder = SingletonTitleBuilder()
        /** Style of the grid list titles. */
        val gridTitle: GridTitleBuilder = GridTitleBuilder()

        /** Style of the title displayed on top of each rectangular list. */
        @Serializable
        class RectangularTitleBuilder {
            /** Small-format title styling. */
            var smallTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            /** Medium-format title styling. */
            var mediumTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            /** Large-format title styling. */
            var largeTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
        }

        /** Style of the title displayed on top of each grid list. */
        @Serializable
        class GridTitleBuilder {
            /** Font override for grid titles. */
            var font: StorytellerResource.StorytellerFont? = null
            /** Text size. */
            var textSize: Int? = null
            /** Line height. */
            var lineHeight: Int? = null
            /** Text case transform. */
            var textCase: TextCaseTheme? = null
            /** Text color. */
            @Serializable(with = ColorSerializer::class)
            var textColor: Int? = null
        }
    }
}
