/*
 * Encodes and decodes single values of boolean, byte, short, int, long, float, double, char,
 * string or null as an int tag followed by the value itself. encode picks the tag from the value's
 * runtime type, writes it through writeTypeTag and then writes the payload. decode reads the int
 * back, indexes TypeTag.values() with it and reads the matching payload, so both sides must put
 * the tag first.
 */
package app.codec

import exceptions.UnsupportedTypeException

/**
 * Codec for primitives, chars and strings; each value is preceded by the ordinal of its [TypeTag].
 */
object AnyCodec : Codec<Any?> {
    override fun decode(decoder: Decoder): Any? {
        val tag = decoder.readInt()
        // The tag is an index into values(), so a tag outside 0 until values().size throws
        // ArrayIndexOutOfBoundsException, and reordering the enum constants changes what already
        // written ordinals mean.
        return when (TypeTag.values()[tag]) {
            TypeTag.TYPE_BOOLEAN -> decoder.readBoolean()
            TypeTag.TYPE_BYTE -> decoder.readByte()
            TypeTag.TYPE_SHORT -> decoder.readShort()
            TypeTag.TYPE_INT -> decoder.readInt()
            TypeTag.TYPE_LONG -> decoder.readLong()
            TypeTag.TYPE_FLOAT -> decoder.readFloat()
            TypeTag.TYPE_DOUBLE -> decoder.readDouble()
            TypeTag.TYPE_CHAR -> decoder.readChar()
            TypeTag.TYPE_STRING -> decoder.readString()
            // Null carries no payload, so only the tag is consumed.
            TypeTag.TYPE_NULL -> null
        }
    }

    override fun encode(encoder: Encoder, o: Any?) {
        // Values match by runtime class; a boxed Int 5, for example, writes the TYPE_INT ordinal
        // and then 5.
        when (o) {
            is Boolean -> {
                encoder.writeTypeTag(TypeTag.TYPE_BOOLEAN)
                encoder.writeBoolean(o)
            }
            is Byte -> {
                encoder.writeTypeTag(TypeTag.TYPE_BYTE)
                encoder.writeByte(o)
            }
            is Short -> {
                encoder.writeTypeTag(TypeTag.TYPE_SHORT)
                encoder.writeShort(o)
            }
            is Int -> {
                encoder.writeTypeTag(TypeTag.TYPE_INT)
                encoder.writeInt(o)
            }
            is Long -> {
                encoder.writeTypeTag(TypeTag.TYPE_LONG)
                encoder.writeLong(o)
            }
            is Float -> {
                encoder.writeTypeTag(TypeTag.TYPE_FLOAT)
                encoder.writeFloat(o)
            }
            is Double -> {
                encoder.writeTypeTag(TypeTag.TYPE_DOUBLE)
                encoder.writeDouble(o)
            }
            is Char -> {
                encoder.writeTypeTag(TypeTag.TYPE_CHAR)
                encoder.writeChar(o)
            }
            is String -> {
                encoder.writeTypeTag(TypeTag.TYPE_STRING)
                encoder.writeString(o)
            }
            // Null writes only its tag, matching the payload-free branch in decode.
            null -> {
                encoder.writeTypeTag(TypeTag.TYPE_NULL)
            }
            else -> throw UnsupportedTypeException("Unsupported value type: ${o.javaClass}")
        }
    }
}
