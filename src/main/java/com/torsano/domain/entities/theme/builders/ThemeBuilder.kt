package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorSerializer

@Serializable
class ThemeBuilder {

    /**
     * Section builders are vals created eagerly, so callers configure them in place and never get
     * null; only font is replaceable and may stay null.
     */
    val colors = ColorsBuilder()
    var font: StorytellerResource.StorytellerFont? = null
    val search = SearchBuilder()
    val primitives = PrimitivesBuilder()
    val lists = ListsBuilder()
    val tiles = TilesBuilder()
    val player = PlayerBuilder()
    val buttons = ButtonsBuilder()
    val instructions = InstructionsBuilder()
    val engagementUnits = EngagementUnitsBuilder()
    val home = HomeBuilder()

    @Serializable
    class ButtonsBuilder {
        // Colors are held as Int and go through ColorSerializer.
        @Serializable(with = ColorSerializer::class)
        var backgroundColor: Int? = null
        @Serializable(with = ColorSerializer::class)
        var textColor: Int? = null
        var textCase: TextCaseTheme? = null
        // Null means unset.
        var cornerRadius: Int? = null
    }
}
