/*
 * Converts LayoutType to and from a single string value, using each constant's serializedName
 * instead of its constant name.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LayoutTypeSerializer : KSerializer<LayoutType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LayoutType", PrimitiveKind.STRING)

    /**
     * Case is ignored, so "Grid" gives GRID. A string outside row, grid and singleton matches
     * nothing, and first throws NoSuchElementException.
     */
    override fun deserialize(decoder: Decoder): LayoutType {
        val serialisedName = decoder.decodeString()
        return LayoutType.values().first { it.serializedName.equals(serialisedName, ignoreCase = true) }
    }

    /**
     * Always writes the lowercase serializedName: SINGLETON becomes "singleton".
     */
    override fun serialize(encoder: Encoder, value: LayoutType) =
        encoder.encodeString(value.serializedName)
}
