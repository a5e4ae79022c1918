/*
 * Composable body that registers a disposable effect keyed on the volume controller and built by
 * ActivityBoundEffect from the activity and the controller. It runs inside its own restart group,
 * with optional tracing.
 */
package clip.navigation

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import app.storyteller.ads.AdsHolder
import effects.ActivityBoundEffect

class VolumeChangeEffect(
    val volumeController: AdsHolder,
    val activity: Activity?,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, patchSlotIdentifier: Int) {
        // The flags are computed once with the lowest bit set, then reused for tracing and for the
        // next restart.
        val changedFlags = updateChangedFlags(changed or 1)
        // The restart group and the trace event share one key. Tracing starts and ends only while
        // a trace is in progress.
        val restartComposer = composer.startRestartGroup(2115381996)
        if (isTraceInProgress()) {
            traceEventStart(
                2115381996, changedFlags, -1,
                "com.torsano.cliprefactoring.presentation.clip.navigation.VolumeChangeEffect (ClipNavHost.kt:424)"
            )
        }
        // Only volumeController is a key, so a new activity with the same controller does not
        // rerun the effect.
        DisposableEffect(
            volumeController,
            ActivityBoundEffect(1, activity, volumeController),
            restartComposer,
            8
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Recomposition restarts this effect with the already updated flags.
        restartComposer.endRestartGroup()?.updateScope(VolumeChangeEffect(volumeController, activity, changedFlags))
    }


}
