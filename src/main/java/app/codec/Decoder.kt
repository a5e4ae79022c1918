package app.codec

interface Decoder {
    fun readInt(): Int

    fun readLong(): Long

    fun readShort(): Short

    fun readFloat(): Float

    fun readDouble(): Double

    fun readBoolean(): Boolean

    fun readChar(): Char

    fun readString(): String

    fun readByte(): Byte
}
