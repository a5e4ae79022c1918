/*
 * Keeps CuesWithTiming entries sorted by start time in a list and answers subtitle queries: which
 * cues show at a given time, and which event times lie around it. findCueIndex() is the shared
 * lookup, and the query and removal methods build on its count of entries that have already
 * started. Built with the one-argument constructor, the cues field holds a BraneTraRepository
 * instead, and only getOrCreateHolder() applies. The list methods need the no-argument
 * constructor.
 */
package cues

import app.clips.factory.PreconditionChecks
import app.branetra.ClipKey
import androidx.media3.common.text.Cue
import com.google.common.collect.ImmutableList
import app.story.state.BraneTraRepository
import app.branetra.BraneTraModel
import app.clip.BraneTraEntity
import app.store.ClipCache
import common.ContentHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.media3.extractor.text.CuesWithTiming
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Marks an unset time; a cue whose end equals it stays active until a later-starting cue takes
 * over.
 */
private const val TIME_UNSET = -9223372036854775807L

class CueTimeline : CueSource {

    // Holds the cue list, or the repository when built from one.
    val cues: Any?

    @Suppress("UNCHECKED_CAST")
    private val cueList: ArrayList<CuesWithTiming>
        get() = cues as ArrayList<CuesWithTiming>

    constructor(seekBar: BraneTraRepository?) {
        cues = seekBar
    }

    constructor() {
        cues = ArrayList<CuesWithTiming>()
    }

    /**
     * With cues [0,100) and [200,300), 250 gives index 2 and returns the second cue's cues. 150
     * gives index 1, and since the first cue ended at 100, the result is empty.
     */
    override fun getCuesAtTimeUs(timeUs: Long): ImmutableList<Cue> {
        val index = findCueIndex(timeUs)
        if (index == 0) {
            return ImmutableList.of()
        }
        val existingCue = cueList[index - 1]
        if (existingCue.endTimeUs != TIME_UNSET && timeUs >= existingCue.endTimeUs) {
            return ImmutableList.of()
        }
        return existingCue.cues
    }

    /**
     * Walks to the first entry starting after timeUs and returns the previous entry's end if that
     * end has passed, else its start. With the cues above, 150 gives 100 and 200 gives 200.
     */
    override fun getNextEventTimeUs(timeUs: Long): Long {
        if (cueList.isEmpty() || timeUs < cueList[0].startTimeUs) {
            return TIME_UNSET
        }
        for (index in 1..<cueList.size) {
            val nextStartTime = cueList[index].startTimeUs
            if (timeUs == nextStartTime) {
                return nextStartTime
            }
            if (timeUs < nextStartTime) {
                val endTime = cueList[index - 1].endTimeUs
                return if (endTime != TIME_UNSET && endTime <= timeUs) {
                    endTime
                } else {
                    cueList[index - 1].startTimeUs
                }
            }
        }
        val lastEndTime = cueList.last().endTimeUs
        return if (lastEndTime != TIME_UNSET && timeUs >= lastEndTime) {
            lastEndTime
        } else {
            cueList.last().startTimeUs
        }
    }

    /**
     * With the cues above, 50 gives 100 because the first cue ends before the next start. 150
     * gives 200 and 250 gives 300, while Long.MIN_VALUE means no such time.
     */
    override fun getPreviousEventTimeUs(timeUs: Long): Long {
        if (cueList.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (timeUs < cueList[0].startTimeUs) {
            return cueList[0].startTimeUs
        }
        for (index in 1..<cueList.size) {
            if (timeUs < cueList[index].startTimeUs) {
                val nextStartTime = cueList[index].startTimeUs
                val endTime = cueList[index - 1].endTimeUs
                return if (endTime != TIME_UNSET && endTime > timeUs && endTime < nextStartTime) {
                    endTime
                } else {
                    nextStartTime
                }
            }
        }
        val lastEndTime = cueList.last().endTimeUs
        return if (lastEndTime != TIME_UNSET && timeUs < lastEndTime) {
            lastEndTime
        } else {
            Long.MIN_VALUE
        }
    }

    override fun clear() {
        cueList.clear()
    }

    /**
     * Drops every entry starting at or before timeUs, including one that is still active then.
     */
    override fun removeCuesBefore(timeUs: Long) {
        val index = findCueIndex(timeUs)
        if (index > 0) {
            cueList.subList(0, index).clear()
        }
    }

    // Inserts the cue sorted by start time; returns whether it is the one active at timeUs.
    override fun addCue(cue: CuesWithTiming, timeUs: Long): Boolean {
        // A cue needs a known start time to be placed in the order.
        PreconditionChecks.checkArgumentState(cue.startTimeUs != TIME_UNSET)
        val startTime = cue.startTimeUs
        // True when timeUs falls inside the cue's own range, with an unset end counting as open.
        var isActive = startTime <= timeUs && (cue.endTimeUs == TIME_UNSET || timeUs < cue.endTimeUs)
        var insertIndex = cueList.size - 1

        // Scanning from the end makes appending in time order a single step, and a cue with an
        // equal start goes after the existing ones. A passed entry that starts after the new cue
        // but at or before timeUs takes over, so the result becomes false. Adding start 100 to [0,
        // 200] at time 250 inserts at index 1 and returns false.
        while (insertIndex >= 0) {
            if (startTime >= cueList[insertIndex].startTimeUs) {
                cueList.add(insertIndex + 1, cue)
                return isActive
            }
            if (cueList[insertIndex].startTimeUs <= timeUs) {
                isActive = false
            }
            --insertIndex
        }
        cueList.add(0, cue)
        return isActive
    }

    // Returns the shared state flow for the key, creating it on first use.
    fun getOrCreateHolder(clipKey: ClipKey): Flow<BraneTraModel?> {
        // Needs the repository constructor; the holder for a key is made on the first call and
        // reused by later ones.
        val holder = ((cues as BraneTraRepository).cache.storage as ClipCache).tokens.getOrPut(clipKey) {
            MutableStateFlow<BraneTraEntity?>(null)
        } as MutableStateFlow<BraneTraEntity?>
        // The cached feed as the view model's model; a cleared feed gives null.
        return holder.map { entity -> entity?.let { ContentHelper.toSheetModel(it) } }
    }

    /**
     * A linear scan that returns how many entries start at or before timeUs: 0 means none has
     * started yet, and size means all have.
     */
    fun findCueIndex(timeUs: Long): Int {
        var index = 0
        while (index < cueList.size) {
            if (timeUs < cueList[index].startTimeUs) {
                return index
            }
            ++index
        }
        return cueList.size
    }

}
