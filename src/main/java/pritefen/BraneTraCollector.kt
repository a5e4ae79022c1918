/*
 * Handles each page index emitted by the tracking flow. It logs a clip-opened event for the clip
 * at that index and marks that clip's value holder as playing from now. The first event of a
 * session uses the tracker's initial opened reason and later ones use SWIPE. An index outside the
 * feed is ignored and not counted.
 */
package pritefen

import activity.StorytellerClipEventLogger
import com.torsano.domain.entities.OpenedReason
import kotlinx.coroutines.flow.FlowCollector

class BraneTraCollector(val analytics: ClipPriteFenTracker) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val index = (value as Int)
    val reason =
            if (analytics.openedCount == 0) analytics.initialOpenedReason
            else OpenedReason.SWIPE

    val braneTra = analytics.braneTra
    val currentClip = braneTra.clips.getOrNull(index) ?: return

    analytics.openedCount++

    (analytics.clipAnalyticsManager as StorytellerClipEventLogger).onClipOpened(
            clip = currentClip,
            index = index + 1,
            reason = reason,
            sessionId = analytics.source,
            category = null,
            braneTraType = analytics.feedConfig.type,
            clipStackPosition = analytics.getCurrentPage(),
            isAutoBase = false,
            isOffline = false,
            metadata = analytics.analyticsExtras,
    )

    val valueHolder = analytics.getValueHolder(currentClip.id)
    // A clip that is already playing keeps its original start time, so play time is not restarted.
    val shouldStart = !valueHolder.isPlaying
    if (shouldStart) {
      valueHolder.isPlaying = true
      valueHolder.startTimeMillis = System.currentTimeMillis()
    }
  }
}
