package cues

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import com.google.common.collect.ImmutableList

/**
 * The subtitle cues of a track by time, as CueTimeline keeps them (media3's own resolver interface is not public).
 */
interface CueSource {
    /** Adds [cue]; returns whether it is the one active at [timeUs]. */
    fun addCue(cue: CuesWithTiming, timeUs: Long): Boolean

    fun getCuesAtTimeUs(timeUs: Long): ImmutableList<Cue>

    fun removeCuesBefore(timeUs: Long)

    fun getPreviousEventTimeUs(timeUs: Long): Long

    fun getNextEventTimeUs(timeUs: Long): Long

    fun clear()
}
