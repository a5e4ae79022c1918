package app.base

/**
 * Builds a [T] anew on each call to [build]; subclasses say how (for example from remote config).
 */
abstract class Builder<T> {
    abstract fun build(params: Unit): T
}
