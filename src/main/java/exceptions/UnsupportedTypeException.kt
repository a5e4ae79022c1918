package exceptions

class UnsupportedTypeException(message: String) : RuntimeException(message)
