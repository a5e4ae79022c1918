/*
 * A watch action that carries a single destination string.
 */
package app.watch.viewmodel

data class NavigateToDestination(val destination: String) : WatchAction()
