/*
 * Provides a callable that yields a serializer for the sealed StorytellerFont type, limited to its
 * FontFile and FontResource subtypes.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer for the sealed font hierarchy.
@OptIn(InternalSerializationApi::class)
object StorytellerFontSerializerProvider : () -> KSerializer<Any> {
   /**
    * The string is the base type's serial name; subtype classes and their serializers must stay in
    * matching order, and the result is cast unchecked to KSerializer<Any>.
    */
   override fun invoke(): KSerializer<Any> = SealedClassSerializer(
       "com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont",
       ThemeBuilder.StorytellerResource.StorytellerFont::class,
       arrayOf(
           ThemeBuilder.StorytellerResource.StorytellerFont.FontFile::class,
           ThemeBuilder.StorytellerResource.StorytellerFont.FontResource::class
       ),
       arrayOf(
           ThemeBuilder.StorytellerResource.StorytellerFont.FontFile.serializer(),
           ThemeBuilder.StorytellerResource.StorytellerFont.FontResource.serializer(),
       )
   ) as KSerializer<Any>
}
