/*
 * A VideoUiState variant holding one position string; instances compare by that string.
 */
package app.verticalvideo

data class MoveToEvroNoScreen(val position: String) : VideoUiState()
