/*
 * Wraps a no-argument action so that calling this object runs it.
 */
package app.clip.components

class ActionDelegate(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
