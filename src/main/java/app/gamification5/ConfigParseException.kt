package app.gamification5

/**
 * Raised when a remote config JSON value cannot be parsed; carries only a message.
 */
class ConfigParseException(message: String) : Exception(message)
