/*
 * Converts HomeTileType to and from a single string value, using each constant's serializedName
 * instead of its constant name.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object HomeTileTypeSerializer : KSerializer<HomeTileType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TileType", PrimitiveKind.STRING)

    /**
     * Case is ignored, so "Round" and "ROUND" both give ROUND. An unknown value such as "square"
     * matches nothing, and first throws NoSuchElementException.
     */
    override fun deserialize(decoder: Decoder): HomeTileType {
        val serialisedName = decoder.decodeString()
        return HomeTileType.values().first { it.serializedName.equals(serialisedName, ignoreCase = true) }
    }

    /**
     * Always writes the lowercase serializedName: ROUND becomes "round".
     */
    override fun serialize(encoder: Encoder, value: HomeTileType) =
        encoder.encodeString(value.serializedName)
}
