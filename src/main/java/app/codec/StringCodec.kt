/*
 * Writes a bare string with no tag or presence flag, so any other value, null included, fails the
 * cast.
 */
package app.codec

object StringCodec : Codec<Any?> {
    override fun decode(decoder: Decoder): Any? {
        return decoder.readString()
    }

    override fun encode(encoder: Encoder, o: Any?) {
        encoder.writeString(o as String)
    }
}
