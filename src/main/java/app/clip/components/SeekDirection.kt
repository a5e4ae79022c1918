package app.clip.components

/**
 * Direction of a finished seek, compared with the previous position.
 */
internal enum class SeekDirection {
    FORWARD,
    BACKWARD,
    NONE,
}
