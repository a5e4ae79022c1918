/*
 * Holds one shared no-argument lambda that does nothing.
 */
package app.ui.following

internal object UnitLambda {

    val instance: () -> Unit = {}
}
