package app.player

import androidx.fragment.app.Fragment
import com.torsano.domain.entities.PlaybackMode

/**
 * Reads the required string argument "ARG_PLAYBACK_MODE" from the
 * StoryPagerFragment2 arguments and turns it into a [PlaybackMode].
 */
class PlaybackModeArgReader(
    val owner: Fragment
) : () -> Any {

    /**
     * Throws IllegalStateException if the fragment has no arguments, or IllegalArgumentException
     * if the mode is missing.
     */
    override fun invoke(): Any {
        val bundle = owner.requireArguments()
        val mode = bundle.getString("ARG_PLAYBACK_MODE")
            ?: throw IllegalArgumentException(
                "Bundle missing required extra: [playbackMode] ARG_PLAYBACK_MODE"
            )
        return PlaybackMode.fromMode(mode)
    }
}
