package app.logging2

/** A source of one dependency: the factories that build the activity loggers read their inputs from these. */
interface DependencySource {
    fun get(): Any
}
