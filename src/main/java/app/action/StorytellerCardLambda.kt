/*
 * Runs one of three composable bodies chosen by variant, with first and second cast as each case
 * needs. Variant 0 recomposes StorytellerCard from a stored data model and callbacks. Variant 1
 * shows a native ad in an AndroidView. Other variants handle movable content behind the composer's
 * own check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import app.clips.NativeAdViewFactory
import com.torsano.domain.entities.ads.NativeAd
import kotlin.jvm.internal.Lambda

// Shared composable lambda; variant selects which captured body runs
internal class StorytellerCardLambda(
    public val variant: Int,
    public val first: Any?,
    public val second: Any?
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  // Restart lambda of StorytellerCard; the changed flags are not kept
  constructor(
      dataModel: StorytellerCardDataModel,
      callbacks: ReloadState?,
      changed: Int
  ) : this(0, dataModel, callbacks)

  public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
    when (variant) {
      0 -> {
        // The flags come from the constant 9, not from any stored or passed changed value.
        val flags = updateChangedFlags(9)
        val callbacks = second as ReloadState?
        StorytellerCard(first as StorytellerCardDataModel, callbacks, `$composer`, flags)
      }
      1 -> {
        // Skips the ad view when the masked changed bits equal 2 and the composer allows skipping.
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // The trace key and label are fixed and appear only in trace output.
            traceEventStart(
                -51136036,
                `$changed`,
                -1,
                "com.torsano.cliprefactoring.presentation.clip.single.ClipNativeAdScreen.<anonymous> (ClipDirection.kt:386)"
            )
          }
          // The view factory is built from the ad and the context held in first and second. The
          // view fills its space over a black rectangle, and 48 and 4 are passed as the call's
          // flags.
          AndroidView(
              NativeAdViewFactory(first as NativeAd, second as Context),
              Modifier.background(androidx.compose.ui.graphics.Color.Black, RectangleShape).fillMaxSize(),
              null,
              `$composer`,
              48,
              4
          )
          // Ends the trace section only while tracing is on, pairing it with the start above.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
      else -> {
        // When the composer's n check on the low changed bits returns true, the body runs;
        // otherwise the group is skipped.
        if (`$composer`.n(`$changed` and 1, (`$changed` and 3) != 2)) {
          if (isTraceInProgress()) {
            traceEventStart(
                316014703,
                `$changed`,
                -1,
                "androidx.compose.runtime.ComposerImpl.invokeMovableContentLambda.<anonymous> (Composer.kt:3386)"
            )
          }
          // first must be a MovableContent, or the cast throws.
          first as MovableContent<*>
          throw NullPointerException()
        }
        `$composer`.skipToGroupEnd()
      }
    }
  }
}
