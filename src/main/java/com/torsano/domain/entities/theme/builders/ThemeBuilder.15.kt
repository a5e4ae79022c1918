package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.AlignmentSerializer
import serializers.ColorSerializer

@Serializable
class ThemeBuilder {
    /**
     * These are eagerly created with defaults, so decoding works when the section is absent and
     * the nested builders are never null.
     */
    val search: SearchBuilder = SearchBuilder()
    val lists: ListsBuilder = ListsBuilder()
    val tiles: TilesBuilder = TilesBuilder()

    @Serializable
    class TilesBuilder {
        val title: TitleBuilder = TitleBuilder()

        val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()

        @Serializable
        class RectangularTileBuilder {
            val title: TitleBuilder = TitleBuilder()
            val chip: ChipBuilder = ChipBuilder()
            val unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()
            // Null means unset; decoding input that omits it leaves it null.
            var padding: Int? = null
            val liveChip: LiveChipBuilder = LiveChipBuilder()

            @Serializable
            class ChipBuilder {
                @Serializable(with = AlignmentSerializer::class)
                var alignment: Int? = null
            }

            @Serializable
            class TitleBuilder {
                @Serializable(with = ColorSerializer::class)
                var textColor: Int? = null
            }

            @Serializable
            class UnreadIndicatorBuilder {
                @Serializable(with = ColorSerializer::class)
                var backgroundColor: Int? = null
                @Serializable(with = ColorSerializer::class)
                var textColor: Int? = null
                var textSize: Int? = null
                var image: StorytellerResource.StorytellerDrawable? = null
                @Serializable(with = ColorSerializer::class)
                var borderColor: Int? = null
            }
        }
    }

    @Serializable
    class SearchBuilder {
        /**
         * Being lateinit with no initializer, this is a required field when decoding, and reading
         * it before it is set throws UninitializedPropertyAccessException.
         */
        lateinit var icon: StorytellerResource.StorytellerDrawable
        /**
         * Unlike the tile colors, these carry no ColorSerializer, so they are encoded as plain Int
         * values.
         */
        var backgroundColor: Int? = null
        var placeholderTextColor: Int? = null
    }

    @Serializable
    class ListsBuilder {
        /**
         * All three are required when decoding; input missing any of them fails with a
         * serialization exception.
         */
        lateinit var detail: DetailBuilder
        lateinit var placeholderTile: PlaceholderTileBuilder 
        lateinit var titles: TitlesBuilder 

        @Serializable
        class TitlesBuilder {
            var textColor: Int? = null 
        }

        @Serializable
        class AuthorBuilder {
            var textColor: Int? = null 
        }

        @Serializable
        class DetailBuilder {
            var textColor: Int? = null 
            var height: Int? = null 
            var separatorsColor: Int? = null 
            /**
             * Required on decode, and they also make the nested author and category objects
             * mandatory inside detail.
             */
            lateinit var author: AuthorBuilder 
            lateinit var category: CategoryBuilder 

            @Serializable
            class CategoryBuilder {
                var textColor: Int? = null 
            }
        }

        @Serializable
        class PlaceholderTileBuilder {
            var titleSeparatorHeight: Int? = null 
            var titleTextColor: Int? = null 
            var titleHeight: Int? = null 
            var authorTextColor: Int? = null 
            var authorHeight: Int? = null 
            var separatorsColor: Int? = null 
        }
    }
}
