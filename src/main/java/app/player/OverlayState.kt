package app.player

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shown state of an overlay over a story page. Starts hidden.
 */
class OverlayState {
    val isShown = MutableStateFlow(false)
}
