/*
 * A restart callback that holds clipTimecodeDisplay's arguments, so the composable can re-run with
 * the same position, timestamps, current-clip flag, modifier and size key.
 */
package app.clip.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Timecode display.
 * Restart lambda that re-invokes clipTimecodeDisplay with the captured arguments.
 * 
 */
class TimecodeDisplayLambda(
    private val mClipPositionMs: Long,
    private val mClipCurrentTimestamp: Long,
    private val isCurrentClip: Boolean,
    private val modifier: Modifier.Companion,
    private val timestampStartMs: Long,
    private val shortDurationDpSizeKey: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The second parameter is unused, and only the captured flags, with the lowest bit set,
        // pass through updateChangedFlags.
        clipTimecodeDisplay(mClipPositionMs, mClipCurrentTimestamp, isCurrentClip, modifier, timestampStartMs, shortDurationDpSizeKey, p1, updateChangedFlags(changed or 1))
    }

}
