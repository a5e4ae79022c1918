package tracking

interface TrackedItem<T : Any> {
    fun item(): T
}
