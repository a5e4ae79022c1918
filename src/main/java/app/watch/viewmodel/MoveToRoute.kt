/*
 * A watch action that carries a single URL string.
 */
package app.watch.viewmodel

data class MoveToRoute(val url: String) : WatchAction()
