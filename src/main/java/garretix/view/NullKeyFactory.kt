package garretix.view

/**
 * Content-type function that returns null for every item.
 */
object NullKeyFactory : Function1<Any?, Any?> {
    /**
     * A null content type puts every item in the same default reuse group.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
