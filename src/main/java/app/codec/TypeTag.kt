package app.codec

/**
 * Type of a value that AnyCodec writes; the ordinal is stored before the value.
 */
enum class TypeTag {
    TYPE_BOOLEAN,
    TYPE_BYTE,
    TYPE_SHORT,
    TYPE_INT,
    TYPE_LONG,
    TYPE_FLOAT,
    TYPE_DOUBLE,
    TYPE_CHAR,
    TYPE_STRING,
    TYPE_NULL,
}
