package app.codec

interface Codec<T> {
    fun decode(decoder: Decoder): T

    fun encode(encoder: Encoder, o: T)
}
