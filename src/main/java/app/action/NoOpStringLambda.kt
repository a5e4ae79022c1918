/*
 * Single-string callback that ignores its argument and returns Unit.
 */
package app.action

object NoOpStringLambda : (String) -> Unit {
    override fun invoke(
        t: String,
    ) = Unit
}
