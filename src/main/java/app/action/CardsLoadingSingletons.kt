/*
 * Holds one shared ComposableLambda whose body draws nothing in the ContentScreenScope. The body
 * either skips its group or opens and closes a trace section.
 */
package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.layout.ContentScreenScope
import kotlin.jvm.internal.Lambda

object CardsLoadingSingletons {
  /**
   * Built once with key 685094014 and tracking off, so every caller gets the same instance; the
   * trace call below uses the same key.
   */
  @JvmField
  val `lambda-1`: ComposableLambda =
      composableLambdaInstance(
          685094014,
          false,
          CardsLoadingLambda,
      )

  // Empty content lambda: it only skips or records its trace section
  public object CardsLoadingLambda :
      Lambda<Unit>(3), Function3<ContentScreenScope, Composer, Int, Unit> {
    public override operator fun invoke(
        `$this$null`: ContentScreenScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
      // Skips when the masked changed bits equal 16 and the composer allows skipping; otherwise it
      // runs the empty body.
      if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(
              685094014,
              `$changed`,
              -1,
              "com.torsano.ui.compose.components.cards.ComposableSingletons\$CardsLoadingKt.lambda-1.<anonymous> (CardsLoading.kt:73)"
          )
        }
        // Closes the section only while tracing is on, pairing it with the start above.
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }
  }
}
