/*
 * Adapts a ScrubbedClipTracker to a three-argument function type and passes position, duration and
 * direction straight through.
 */
package app.player4

import kotlin.jvm.functions.Function3

internal class SeekCallbackWrapper(
    private val onSeek: ScrubbedClipTracker
) : Function3<Long, Long, String, Unit> {
    override fun invoke(
        position: Long,
        duration: Long,
        direction: String
    ) {
        onSeek.invoke(position, duration, direction)
    }
}
