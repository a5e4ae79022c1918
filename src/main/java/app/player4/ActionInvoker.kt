/*
 * Wraps a no-argument action so it can be passed as a function object.
 */
package app.player4

internal class ActionInvoker(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action.invoke()
}
