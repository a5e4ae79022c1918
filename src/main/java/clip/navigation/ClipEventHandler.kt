package clip.navigation

import app.branetra.ClipKey
import app.branetra.ClipModel

/**
 * Receives the events of a clip shown at a position of the list opened for a clip key.
 */
interface ClipEventHandler {
    fun onClipEvent(clipKey: ClipKey, clip: ClipModel, position: Int)
}
