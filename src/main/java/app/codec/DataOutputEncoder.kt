/*
 * Writes each value to a DataOutputStream in the layout that DataInputDecoder reads back.
 */
package app.codec

import java.io.DataOutputStream

/**
 * An [Encoder] that writes to a [DataOutputStream].
 */
class DataOutputEncoder(val output: DataOutputStream) : Encoder {

    override fun writeInt(value: Int) {
        output.writeInt(value)
    }

    override fun writeLong(value: Long) {
        output.writeLong(value)
    }

    override fun writeShort(value: Short) {
        // writeShort takes an Int but writes only its low 16 bits.
        output.writeShort(value.toInt())
    }

    override fun writeFloat(value: Float) {
        output.writeFloat(value)
    }

    override fun writeDouble(value: Double) {
        output.writeDouble(value)
    }

    override fun writeBoolean(value: Boolean) {
        // A boolean takes one byte, either 1 or 0.
        output.writeByte(if (value) 1 else 0)
    }

    override fun writeChar(value: Char) {
        // A char is written as its 16-bit UTF-16 code unit.
        output.writeChar(value.code)
    }

    override fun writeString(value: String) {
        // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
        output.writeUTF(value)
    }

    override fun writeByte(value: Byte) {
        output.writeByte(value.toInt())
    }

}
