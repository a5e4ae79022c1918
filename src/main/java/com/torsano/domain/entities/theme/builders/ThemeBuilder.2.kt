package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorSerializer

@Serializable
class ThemeBuilder {
    val search: SearchBuilder = SearchBuilder()
    val lists: ListsBuilder = ListsBuilder()

    @Serializable
    class ColorsBuilder {
        @Serializable
        class TextColorsBuilder {
            /**
             * A null color means the theme leaves that value unset; the Int holds a color in
             * whatever form ColorSerializer reads and writes.
             */
            @Serializable(with = ColorSerializer::class)
            var primary: Int? = null
            @Serializable(with = ColorSerializer::class)
            var secondary: Int? = null
            @Serializable(with = ColorSerializer::class)
            var tertiary: Int? = null
        }
        @Serializable(with = ColorSerializer::class)
        var primary: Int? = null
        @Serializable(with = ColorSerializer::class)
        var success: Int? = null
        @Serializable(with = ColorSerializer::class)
        var alert: Int? = null
        // white and black each carry their own primary, secondary and tertiary text colors, kept
        // apart so the two never share state.
        val white = TextColorsBuilder()
        val black = TextColorsBuilder()
    }
}
