/*
 * Supplies a fixed scale of 0.5 every time it is invoked.
 */
package app.ui.components

internal object DefaultScaleProvider : () -> Float {

    override fun invoke(): Float {
        return 0.5F
    }
}
