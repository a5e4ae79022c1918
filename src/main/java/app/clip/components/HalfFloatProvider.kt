/*
 * Returns the constant 0.5f every time it is invoked.
 */
package app.clip.components

object HalfFloatProvider : () -> Float {
    override fun invoke(): Float {
        return 0.5f
    }
}
