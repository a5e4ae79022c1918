/*
 * Provides a serializer for the StorytellerResource base type itself.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// The resource base registers no direct subclasses of its own.
@OptIn(InternalSerializationApi::class)
object StorytellerResourceSerializerProvider : () -> KSerializer<Any> {
   /**
    * With both arrays empty it registers no subtype, so on its own it cannot encode or decode any
    * concrete resource value.
    */
   override fun invoke(): KSerializer<Any> = SealedClassSerializer(
       "com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource",
       ThemeBuilder.StorytellerResource::class,
       arrayOf(),
       arrayOf()
   ) as KSerializer<Any>
}
