/*
 * A VideoUiState variant holding a destination string; instances compare by that string.
 */
package app.verticalvideo

data class NavigateToDestination(val destination: String) : VideoUiState()
