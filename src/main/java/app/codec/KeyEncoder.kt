package app.codec

/**
 * Writes one non-null map key to an encoder.
 */
interface KeyEncoder {
    fun encode(encoder: Encoder, o: Any)
}
