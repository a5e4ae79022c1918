/*
 * Adapts a ClipActionCallback to a no-argument function by invoking it.
 */
package app.player4

internal class InvokeActionLambda(private val action: ClipActionCallback) : () -> Unit {
    override fun invoke(): Unit {
        action.invoke()
    }
}
