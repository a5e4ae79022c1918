package app.codec

/**
 * Reads one non-null map key from a decoder.
 */
interface KeyDecoder {
    fun decode(decoder: Decoder): Any
}
