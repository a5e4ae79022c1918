package account.settings.view

/**
 * A key function that ignores its argument and returns null for every input.
 */
object NullItemKeyFunction:(Any?) -> Any? {
    override operator fun invoke(p1: Any?): Nothing? = null
}
