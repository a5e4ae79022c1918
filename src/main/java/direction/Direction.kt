package direction

/**
 * Converts a [ScrollDirection] enum to its lowercase string representation.
 *
 * @return "up" for [ScrollDirection.UP], "down" for [ScrollDirection.DOWN],
 *         and null for [ScrollDirection.UNKNOWN].
 */
fun ScrollDirection.toDirectionString(): String? {
    // UNKNOWN has no string form, so callers must handle null.
    return when (this) {
        ScrollDirection.UP -> "up"
        ScrollDirection.DOWN -> "down"
        ScrollDirection.UNKNOWN -> null
    }
}
