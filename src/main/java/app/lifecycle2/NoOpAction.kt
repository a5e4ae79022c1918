/*
 * A shared function object whose invoke does nothing.
 */
package app.lifecycle2

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
