package app.logging4

/**
 * A log that takes debug and warning lines.
 */
interface Logger {
    fun debug(message: String)

    fun warn(msg: String)
}
