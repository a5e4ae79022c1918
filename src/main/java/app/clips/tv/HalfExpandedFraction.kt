/*
 * A function object that returns the fraction 0.5 on every call.
 */
package app.clips.tv

object HalfExpandedFraction : () -> Float {

    override fun invoke(): Float = 0.5f
}
