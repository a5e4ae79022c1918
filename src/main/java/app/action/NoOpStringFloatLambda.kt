/*
 * Two-argument callback that ignores both the string and the float.
 */
package app.action

object NoOpStringFloatLambda : (String, Float) -> Unit {
    override fun invoke(
        t: String,
        w: Float,
    ) = Unit
}
