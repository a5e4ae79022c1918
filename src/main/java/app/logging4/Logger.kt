package app.logging4

/**
 * A log that takes debug and warning lines.
 */
interface Logger2 {
    fun debug(message: String)

    fun warn(msg: String)
}
