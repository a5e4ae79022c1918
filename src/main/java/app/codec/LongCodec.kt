/*
 * Writes any Number truncated to a long, so 2.9 becomes 2, and reads a Long back.
 */
package app.codec

object LongCodec : Codec<Any?> {
    override fun decode(decoder: Decoder): Any? {
        return decoder.readLong()
    }

    override fun encode(encoder: Encoder, o: Any?) {
        encoder.writeLong((o as Number).toLong())
    }
}
