/*
 * Wraps receiver.saveState as a Bundle-taking function object, forwarding the bundle unchanged.
 */
package app.bridge2

import android.os.Bundle

internal class PlexSaveStateRef(
    private val receiver: PlexView,
) : (Bundle) -> Unit {
    override fun invoke(p0: Bundle) {
        receiver.saveState(p0)
    }
}
