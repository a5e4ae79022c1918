/*
 * Supplies, by kind, a story page fragment's parent fragment or a pager activity's playback mode
 * parsed from its intent.
 */
package app.player

import com.torsano.domain.entities.PlaybackMode
import com.torsano.ui.pager.BasePagerActivity

class ParentFragmentSupplier(
    private val source: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (source as StoryPageFragment).requireParentFragment()
        else -> {
            val intent = (source as BasePagerActivity).intent
            // Throws when the extra is absent instead of defaulting a mode.
            val stringExtra = intent.getStringExtra("ARG_PLAYBACK_MODE")
                ?: throw IllegalArgumentException("Intent missing required extra: [playbackMode] ARG_PLAYBACK_MODE")
            PlaybackMode.fromMode(stringExtra)
        }
    }
}
