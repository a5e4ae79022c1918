/*
 * A second singleton no-op callback; invoking it has no effect.
 */
package app.clip.components

@Suppress("FunctionName")
private object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
