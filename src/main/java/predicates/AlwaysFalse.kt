/*
 * A no-argument predicate that returns false on every call.
 */
package predicates

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
