/*
 * Wraps a destination string as a ReadAction.
 */
package app.read.viewmodel

data class NavigateToDestination(
    val destination: String
) : ReadAction()
