package app.clip.list

/** [Function2] that ignores both of its arguments. */
object LongPairIgnorer : Function2<Long, Long, Unit> {
    /**
     * Returns Unit whatever the two values are.
     */
    override fun invoke(p1: Long, p2: Long) = Unit
}
