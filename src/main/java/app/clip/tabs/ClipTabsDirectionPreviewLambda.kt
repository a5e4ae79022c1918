/*
 * Supplies a composable body that draws nothing except an optional trace section. One shared
 * instance is used for it.
 */
package app.clip.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable content that draws nothing.
 */
class ClipTabsDirectionPreviewLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags match the masked value 2 and the composer allows skipping, the
        // whole group is skipped. Otherwise the body only opens a trace section, if tracing is
        // active.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1913071003,
                    changed,
                    -1,
                    "com.torsano.cliprefactoring.presentation.clip.tabs.ComposableSingletons\$ClipTabsDirectionKt.lambda-3.<anonymous> (ClipTabsDirection.kt:911)"
                )
            }
            // The trace is closed under the same check, so every start is paired with an end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        val INSTANCE = ClipTabsDirectionPreviewLambda()
    }
}
