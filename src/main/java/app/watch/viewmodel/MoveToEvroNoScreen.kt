/*
 * A watch action that carries a single position string.
 */
package app.watch.viewmodel

data class MoveToEvroNoScreen(
    val position: String
) : WatchAction()
