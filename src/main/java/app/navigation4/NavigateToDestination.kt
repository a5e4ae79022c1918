/*
 * An EvroNoEvent subclass carrying one destination string, compared by value.
 */
package app.navigation4

import readarticle.EvroNoEvent

data class NavigateToDestination(val destination: String) : EvroNoEvent()
