/*
 * An EvroNoEvent subclass holding one url; equality compares that url.
 */
package app.navigation4

import readarticle.EvroNoEvent

data class MoveToRoute(val url: String) : EvroNoEvent()
