/*
 * Converts VideoType to and from a single string holding its serializedName, which differs from
 * the constant name.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VideoTypeSerializer : KSerializer<VideoType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("VideoType", PrimitiveKind.STRING)

    /**
     * Case is ignored, so "Clips" gives CLIP. The singular "clip" matches nothing, and first
     * throws NoSuchElementException.
     */
    override fun deserialize(decoder: Decoder): VideoType {
        val serialisedName = decoder.decodeString()
        return VideoType.values().first { it.serializedName.equals(serialisedName, ignoreCase = true) }
    }

    /**
     * STORY is written as "stories", never as its constant name.
     */
    override fun serialize(encoder: Encoder, value: VideoType) =
        encoder.encodeString(value.serializedName)
}
