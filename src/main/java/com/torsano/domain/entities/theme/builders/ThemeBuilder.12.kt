package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorSerializer

@Serializable
public class ThemeBuilder {
    /**
     * Nested builders are created eagerly, so callers can set fields on them directly without null
     * checks.
     */
    public val primitives: PrimitivesBuilder = PrimitivesBuilder()
    public val search: SearchBuilder = SearchBuilder()
    public val lists: ListsBuilder = ListsBuilder()
    public val tiles: TilesBuilder = TilesBuilder()
    public val home: HomeBuilder = HomeBuilder()
    public var font: StorytellerResource.StorytellerFont? = null

    @Serializable
    public class TilesBuilder(
        public val chip: ChipBuilder = ChipBuilder(),
        public val liveChip: LiveChipBuilder = LiveChipBuilder(),
        public val title: TitleBuilder = TitleBuilder(),
        public val circularTile: CircularTileBuilder = CircularTileBuilder(),
        public val rectangularTile: RectangularTileBuilder = RectangularTileBuilder(),
    ) {

        @Serializable
        public class ChipBuilder {
            /**
             * Null means the value was never set, so nothing is overridden; any set value
             * overrides it.
             */
            public var textSize: Int? = null
            public var show: Boolean? = null
            /**
             * The Int holds a packed color; ColorSerializer converts it to and from its serialized
             * form, which a plain Int field would not get.
             */
            @Serializable(with = ColorSerializer::class)
            public var borderColor: Int? = null
        }
    }
}
