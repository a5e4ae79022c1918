/*
 * Reads each value from a DataInputStream in the big-endian layout that DataOutputEncoder writes.
 * Strings use the stream's length-prefixed modified UTF-8 form.
 */
package app.codec

import java.io.DataInputStream

/**
 * A [Decoder] that reads from a [DataInputStream].
 */
class DataInputDecoder(val input: DataInputStream) : Decoder {

    override fun readInt() = input.readInt()

    override fun readLong() = input.readLong()

    override fun readShort() = input.readShort()

    override fun readFloat() = input.readFloat()

    override fun readDouble() = input.readDouble()

    /**
     * Any nonzero byte reads as true, not only 1.
     */
    override fun readBoolean() = input.readByte().toInt() != 0

    override fun readChar() = input.readChar()

    override fun readString() = input.readUTF()

    override fun readByte() = input.readByte()

}
