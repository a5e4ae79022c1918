/*
 * Writes any Number as a double and reads a Double back, with no tag.
 */
package app.codec

object DoubleCodec : Codec<Any?> {
    override fun decode(decoder: Decoder): Any? {
        return decoder.readDouble()
    }

    override fun encode(encoder: Encoder, o: Any?) {
        encoder.writeDouble((o as Number).toDouble())
    }
}
