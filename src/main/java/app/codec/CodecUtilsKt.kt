/*
 * Adds framing helpers on top of Decoder and Encoder. A map is written as its int size followed by
 * alternating keys and values, and read back into a LinkedHashMap that keeps the stream's entry
 * order. A nullable string is a presence boolean followed by the string, and writeTypeTag stores
 * an enum ordinal as an int.
 */
package app.codec

fun Decoder.readMap(keyDecoder: KeyDecoder, valueDecoder: Codec<Any?>): LinkedHashMap<Any, Any?> {
    val size = readInt()

    if (size == 0) {
        return LinkedHashMap()
    }

    val map = LinkedHashMap<Any, Any?>()

    for (i in 0 until size) {
        val key = keyDecoder.decode(this)
        val value = valueDecoder.decode(this)

        // A repeated key overwrites the earlier value, so the map can end up smaller than size.
        map[key] = value
    }

    return map
}

// A boolean presence flag precedes the string.
fun Decoder.readNullableString(): String? {
    return if (readBoolean()) {
        readString()
    } else {
        null
    }
}

fun Encoder.writeTypeTag(value: TypeTag) = writeInt(value.ordinal)

fun Encoder.writeMap(
    obj: Map<Any, Any?>, 
    keyEncoder: KeyEncoder, 
    valueEncoder: Codec<Any?>
) {
    writeInt(obj.size)

    // Entries go out in the map's iteration order.
    obj.forEach { (key, value) ->
        keyEncoder.encode(this, key)
        valueEncoder.encode(this, value)
    }
}

fun Encoder.writeNullableString(s: String?) {
    writeBoolean(s != null)

    if (s != null) {
        writeString(s)
    }
}
