/*
 * Overlay state holding one route string; data class equality compares that route.
 */
package app.onboarding

internal data class MoveToRoute(val route: String) : OverlayState()
