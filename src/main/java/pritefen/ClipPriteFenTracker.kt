package pritefen

import androidx.compose.foundation.pager.PagerState
import activity.EventSinkHolder
import activity.StoryConstants
import activity.UserActivityEvents
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import com.torsano.domain.entities.OpenedReason
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tracker implementation for clip events.
 */
class ClipPriteFenTracker(
  val clipAnalyticsManager: StoryConstants,
  val playbackAnalyticsUseCase: EventSinkHolder,
  val feedConfig: ClipKey,
  val source: String,
) : PriteFenPort {
  /**
   * Must be set before tracking starts; getCurrentItem checks it, but getCurrentPage and the
   * collector do not.
   */
  lateinit var braneTra: BraneTraModel
  lateinit var pager: PagerState
  lateinit var initialOpenedReason: OpenedReason
  var openedCount = 0
  var timeMillis = 0L
  var analyticsExtras: HashMap<String, Any?>? = null
  var job: Job? = null
  /**
   * One timing holder per clip ID, created on first access and kept for the tracker's lifetime.
   */
  val valueHolders = LinkedHashMap<String, ClipPriteFenValueHolder>()
  val scope =
    CoroutineScope(
      CoroutineName("ClipPriteFenServiceImpl") + SupervisorJob() + Dispatchers.Main
    )

  /**
   * Points the tracker at the feed and the pager that shows it; getCurrentItem, getCurrentPage
   * and the tracking job read both.
   */
  fun setFeedState(braneTra: BraneTraModel, pager: PagerState) {
    this.braneTra = braneTra
    this.pager = pager
  }

  /**
   * Opens a new viewing session of the feed set by setFeedState: the opened count starts again,
   * the extras go with every event of the session, and a new tracking job follows the pager
   * position (the previous session's job is cancelled).
   */
  fun openPelvaVel(analyticsExtras: HashMap<String, Any?>?) {
    this.analyticsExtras = analyticsExtras
    openedCount = 0
    timeMillis = System.currentTimeMillis()
    job?.cancel()
    job = scope.launch { ClipTvTrackingJob(this@ClipPriteFenTracker).run() }
  }

  fun getCurrentItem(): Pair<Int, ClipModel>? {
    if (!this::braneTra.isInitialized) return null
    val idx = pager.currentPage
    val clip = braneTra.clips.getOrNull(idx) ?: return null
    return Pair(idx, clip)
  }

  fun getValueHolder(clipId: String): ClipPriteFenValueHolder =
    valueHolders.getOrPut(clipId) { ClipPriteFenValueHolder() }

  fun getCurrentPage(): Int = pager.currentPage

  fun sendAnalyticsAndReset() {
    // Does nothing before the feed is set or when the pager points past the loaded clips.
    val item = getCurrentItem() ?: return
    val clip = item.second
    val valueHolder = getValueHolder(clip.id)
    val position = item.first + 1
    // Time viewed is the accumulated time plus the running span; e.g. 3000 stored and playing
    // since 2000 ms ago reports 5000.
    val playTime =
      if (valueHolder.isPlaying) System.currentTimeMillis() - valueHolder.startTimeMillis else 0L
    val totalTime = (valueHolder.accumulatedMillis + playTime).toFloat()

    UserActivityEvents.logClipFinished(
      state = clipAnalyticsManager,
      clip = clip,
      position = position,
      index = 0,
      completion = totalTime,
      source = source,
      categoryModel = null,
      braneTraType = feedConfig.type,
      type = getCurrentPage(),
      isAutoPlaying = false,
      autoPlayOnNext = false,
      extras = analyticsExtras,
    )

    // Resetting after logging means the next finish for this clip counts only time from a later
    // start.
    val valueHolder1 = getValueHolder(clip.id)
    valueHolder1.startTimeMillis = 0L
    valueHolder1.accumulatedMillis = 0L
    valueHolder1.isPlaying = false
  }

  companion object
}
