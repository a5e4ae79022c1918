/*
 * Writes a Throwable as one JSON string holding its class name, message and stack trace text, and
 * reads that string back into a WrappedThrowable, so the original exception type and cause objects
 * are not rebuilt.
 */
package com.torsano.remote.common.result

import app.error2.WrappedThrowable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

internal object ThrowableSerializer : KSerializer<Throwable> {
    /**
     * Declared as a string because the whole ThrowableData goes in as encoded JSON text inside the
     * outer format.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Throwable", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Throwable {
        return Json.Default.decodeFromString(
            ThrowableData.serializer(),
            decoder.decodeString()
        ).let { qq ->
            WrappedThrowable(qq.className, qq.message, qq.stackTrace)
        }
    }

    override fun serialize(encoder: Encoder, value: Throwable) {
        // The class name falls back from the qualified name, which is null for local or anonymous
        // classes, to the simple name, then to a fixed label.
        encoder.encodeString(
            Json.Default.encodeToString(
                ThrowableData.serializer(), ThrowableData(
                    className = value::class.qualifiedName ?: value::class.simpleName
                    ?: "UnknownException",
                    message = value.message,
                    stackTrace = value.stackTraceToString()
                )
            )
        )
    }

    @Serializable
    private data class ThrowableData(
        val className: String,
        val message: String?,
        val stackTrace: String,
    )
}
