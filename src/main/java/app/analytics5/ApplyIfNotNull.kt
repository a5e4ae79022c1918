package app.analytics5

/**
 * Runs [block] on the receiver with [value] when [value] is not null; returns the receiver either way.
 */
internal inline fun <T, V> T.applyIfNotNull(value: V?, block: T.(V) -> Unit): T {
    if (value != null) block(value)
    return this
}
