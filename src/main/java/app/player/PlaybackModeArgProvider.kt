/*
 * Reads ARG_PLAYBACK_MODE from the fragment's arguments and maps it to a PlaybackMode with
 * fromMode; a missing value throws IllegalArgumentException before fromMode runs.
 */
package app.player

class PlaybackModeArgProvider(
    val fragment: androidx.fragment.app.Fragment,
) : () -> com.torsano.domain.entities.PlaybackMode {
    override fun invoke(): com.torsano.domain.entities.PlaybackMode {
        val s = fragment.requireArguments().getString("ARG_PLAYBACK_MODE")
            ?: throw IllegalArgumentException("Bundle missing required extra: [playbackMode] ARG_PLAYBACK_MODE")
        return com.torsano.domain.entities.PlaybackMode
            .fromMode(s)
    }
}
