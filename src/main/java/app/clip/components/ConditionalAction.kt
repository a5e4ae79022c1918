/*
 * Runs one of two callbacks, chosen by a condition that is fixed at construction.
 */
package app.clip.components


class ConditionalAction(private val condition: Boolean, private val onTrue: () -> Unit, private val onFalse: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (condition) {
            onTrue()
        } else {
            onFalse()
        }
    }
}
