/*
 * Supplies false each time it is invoked, taking no arguments.
 */
package predicates

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
