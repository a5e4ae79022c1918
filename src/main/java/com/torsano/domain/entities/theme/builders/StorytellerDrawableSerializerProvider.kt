/*
 * Supplies, as a callable object, a serializer for the sealed StorytellerDrawable type that covers
 * exactly two subtypes, DrawableFile and DrawableResource.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer for the sealed drawable hierarchy.
@OptIn(InternalSerializationApi::class)
object StorytellerDrawableSerializerProvider : () -> KSerializer<Any> {
    /**
     * Each call builds a new serializer; the class array and serializer array pair up by position,
     * so a new subtype needs an entry at the same index in both.
     */
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable",
        ThemeBuilder.StorytellerResource.StorytellerDrawable::class,
        arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile::class,
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource::class
        ),
        arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile.serializer(),
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource.serializer()
        )
    ) as KSerializer<Any>
}
