/*
 * Holds one shared lambda that takes no arguments and does nothing.
 */
package app.player2

object NoOpAction {
    val NO_OP = {}
}
