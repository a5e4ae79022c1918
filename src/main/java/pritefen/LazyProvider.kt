/*
 * Returns a value chosen by index from a receiver cast to the type that index expects. Index 0
 * gives the tracker pager's current page, which ClipTvTrackingJob reads through snapshotFlow.
 * Index 1 gives the drag progress of an AnchoredDraggableState. Index 2 gives a new
 * OnboardingViewModelCreator built from the activity's fields, and any other index gives the
 * StoryFragment's settingsTheme. A receiver of the wrong type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package pritefen

import androidx.compose.material.AnchoredDraggableState
import app.pager.StoryFragment
import com.torsano.ui.onboarding.OnboardingActivity
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import onboarding2.OnboardingViewModelCreator

class LazyProvider(val receiver: Any, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    return when (index) {
      0 -> (receiver as ClipPriteFenTracker).pager.currentPage
      1 -> {
        // Position of the offset between the positions of the two values, kept within 0..1.
        val state = receiver as AnchoredDraggableState<Any?>
        val start = state.anchors.positionOf(state.currentValue)
        val distance = state.anchors.positionOf(state.targetValue) - start
        val absDistance = abs(distance)
        var progress = 1.0f
        // When both anchors sit at the same position, progress stays 1.
        if (!absDistance.isNaN() && absDistance > 1e-6f) {
          val offset = state.offset
          if (offset.isNaN()) {
            throw IllegalStateException(
              "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
            )
          }
          // For example, anchors at 0 and 200 with offset 50 give 0.25. A fraction below 1e-6
          // becomes 0 and one above 0.999999 stays 1.
          val fraction = (offset - start) / distance
          if (fraction < 1e-6f) {
            progress = 0.0f
          } else if (!(fraction > 0.999999f)) {
            progress = fraction
          }
        }
        progress
      }
      2 -> {
        val activity = receiver as OnboardingActivity
        OnboardingViewModelCreator(
          activity.viewModelFactory,
          activity.startStoryId,
          activity.dataSource,
          activity.scopeContainer,
          activity.extras,
        )
      }

      else -> (receiver as StoryFragment).settingsTheme
    }
  }
}
