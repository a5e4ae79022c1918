/*
 * A stateless singleton function that takes no arguments and always returns false.
 */
package app.ui.components

object FalseSupplierF : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
