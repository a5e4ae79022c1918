package json

/**
 * Thrown by fromJson and toJson in place of whatever the JSON library threw; the original failure
 * is the cause.
 */
class JsonException(cause: Throwable) : Exception(cause)
