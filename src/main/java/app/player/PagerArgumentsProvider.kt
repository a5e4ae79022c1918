/*
 * Acts as a no-argument function chosen by version: 0 converts the owner's ARG_PLAYBACK_MODE
 * argument to a PlaybackMode, and any other value runs the owner as a DebugUnit and returns Unit.
 */
package app.player

import android.os.Bundle
import com.torsano.domain.entities.PlaybackMode
import devtools.DebugUnit

class PagerArgumentsProvider(
    val owner: Any,
    val version: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The owner must match the version, because a mismatched pair throws ClassCastException at
        // the cast.
        return when (version) {
            0 -> {
                val fragment = owner as StoryFragment2
                val bundle: Bundle = fragment.requireArguments()
                val mode = bundle.getString("ARG_PLAYBACK_MODE")
                    ?: throw IllegalArgumentException(
                        "Bundle missing required extra: [playbackMode] ARG_PLAYBACK_MODE"
                    )
                PlaybackMode.fromMode(mode)
            }
            else -> {
                val unit = owner as DebugUnit
                unit.execute()
                Unit
            }
        }
    }
}
