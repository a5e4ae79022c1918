/*
 * Converts HomeItemType to and from a plain string by matching each constant's serializedName, so
 * the enum is never written as a structured object.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object HomeItemTypeSerializer : KSerializer<HomeItemType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HomeItemType", PrimitiveKind.STRING)

    /**
     * Matching ignores case. A string that matches no constant makes first throw
     * NoSuchElementException, and decoding fails.
     */
    override fun deserialize(decoder: Decoder): HomeItemType {
        val serialisedName = decoder.decodeString()
        return HomeItemType.values().first { it.serializedName.equals(serialisedName, ignoreCase = true) }
    }

    /**
     * Writes serializedName as it stands, so the output uses that name's casing, not the casing
     * that was read.
     */
    override fun serialize(encoder: Encoder, value: HomeItemType) =
        encoder.encodeString(value.serializedName)
}
