package exceptions

/** Thrown by AnyCodec for a value of a type it has no tag for. */
class UnsupportedTypeException(message: String) : RuntimeException(message)
