package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorIntSerializer

// Part of ThemeBuilder: the nested tiles builder with its circular tile and
// title builders. Classes used here but declared in other parts:
//   class SearchBuilder
//   class ListsBuilder
//   class PlayerBuilder
//   class ButtonsBuilder
//   class TitleBuilder
//   class LiveChipBuilder
//   class RectangularTileBuilder
@Serializable
class ThemeBuilder(
    val search: SearchBuilder,
    val lists: ListsBuilder,
    val tiles: TilesBuilder,
    val player: PlayerBuilder,
    val buttons: ButtonsBuilder,
) {

    @Serializable
    class TilesBuilder(
        val title: TitleBuilder,
        val rectangularTile: RectangularTileBuilder,
    ) {

        @Serializable
        class CircularTileBuilder {
            /**
             * Inside this class, TitleBuilder resolves to the nested class below, not the outer
             * TitleBuilder that TilesBuilder.title uses, so this title holds only the read and
             * unread text colors.
             */
            val title: TitleBuilder = TitleBuilder()
            /**
             * Color ints go through ColorIntSerializer. The border widths below are plain ints and
             * use default serialization.
             */
            @property:Serializable(with = ColorIntSerializer::class)
            var unreadIndicatorColor: Int? = null
            @property:Serializable(with = ColorIntSerializer::class)
            var readIndicatorColor: Int? = null
            var unreadBorderWidth: Int? = null
            var readBorderWidth: Int? = null
            @property:Serializable(with = ColorIntSerializer::class)
            var unreadIndicatorBorderColor: Int? = null
            @property:Serializable(with = ColorIntSerializer::class)
            var readIndicatorBorderColor: Int? = null
            /**
             * Both title and liveChip are val instances created eagerly, so callers set their
             * fields in place and never replace them. Every nullable var starts as null, meaning
             * unset.
             */
            val liveChip: LiveChipBuilder = LiveChipBuilder()
            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null

            @Serializable
            class TitleBuilder {
                @property:Serializable(with = ColorIntSerializer::class)
                var unreadTextColor: Int? = null
                @property:Serializable(with = ColorIntSerializer::class)
                var readTextColor: Int? = null
            }
        }

    }
}
