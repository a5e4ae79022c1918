package app.codec

interface Encoder {
    fun writeInt(value: Int)

    fun writeLong(value: Long)

    fun writeShort(value: Short)

    fun writeFloat(value: Float)

    fun writeDouble(value: Double)

    fun writeBoolean(value: Boolean)

    fun writeChar(value: Char)

    fun writeString(value: String)

    fun writeByte(value: Byte)
}
