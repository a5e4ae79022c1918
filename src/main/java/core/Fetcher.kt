package core

interface Fetcher<T> {
    fun fetch(source: Source): T?
}
