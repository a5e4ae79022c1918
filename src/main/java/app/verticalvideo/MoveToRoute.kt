/*
 * A VideoUiState variant holding a url string; instances compare by that string.
 */
package app.verticalvideo

data class MoveToRoute(val url: String) : VideoUiState()
