/*
 * Provides a singleton function object whose invoke does nothing, usable wherever a () -> Unit is
 * expected.
 */
package app.pager

object DefaultDismissAction : () -> Unit {
    override fun invoke() {}
}
