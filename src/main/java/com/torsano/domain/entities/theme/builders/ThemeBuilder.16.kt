package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.AlignmentSerializer

@Serializable
class ThemeBuilder {
    @Serializable
    class TilesBuilder {
        @Serializable
        class TitleBuilder {
            /**
             * Null means the field was not set.
             */
            var textSize: Int? = null
            var lineHeight: Int? = null
            /**
             * alignment goes through AlignmentSerializer rather than the default Int encoding, so
             * its serialized form may differ.
             */
            @Serializable(with = AlignmentSerializer::class)
            var alignment: Int? = null

        }
    }
}
