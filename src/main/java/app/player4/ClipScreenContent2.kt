/*
 * Composable body that draws the clip progress bar from the playback values in textState and the
 * clip and theme in uiState. It remembers three callbacks, two built around textState and one
 * around onSeek, and rebuilds each only when its key changes. It hands these callbacks and onClick
 * to ClipProgress. Reading textState.value here subscribes this body to that state, so changes to
 * position, duration or pause state recompose it.
 */
package app.player4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.clip.components.ClipProgress
import app.state.StateUpdater
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

internal class ClipScreenContent2(
    private val uiState: ClipState,
    private val textState: MutableState<ClipPlaybackState>,
    private val onSeek: ScrubbedClipTracker,
    private val flags: Int,
    private val onClick: Function1<Any?, Unit>
): Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the changed bits masked with 0xB equal 2 and the composer may skip, the inputs
        // count as unchanged and the previous output is kept.
        if(((changed and 0xB) == 2) && composer.skipping){
            composer.skipToGroupEnd()
        }else{
            if(isTraceInProgress()){
                traceEventStart(229115631, changed, -1, "com.torsano.cliprefactoring.presentation.clip.single.ClipScreen.<anonymous>.<anonymous> (ClipDirection.kt:771)")
            }
            // Callbacks are remembered and only recreated when their captured values change
            val scrubStartChanged = composer.changed(textState)
            // Remembered slots are matched by position, so these three changed and rememberedValue
            // pairs must stay in this order and must always run together.
            var scrubStart = composer.rememberedValue()
            if (scrubStartChanged || scrubStart === Composer.Empty) {
                scrubStart = ScrubStartHandler(textState)
                composer.updateRememberedValue(scrubStart)
            }
            val scrubEndChanged = composer.changed(textState)
            var scrubEnd = composer.rememberedValue()
            if (scrubEndChanged || scrubEnd === Composer.Empty) {
                scrubEnd = StateUpdater(textState, 1)
                composer.updateRememberedValue(scrubEnd)
            }
            val seekChanged = composer.changed(onSeek)
            var seek = composer.rememberedValue()
            if (seekChanged || seek === Composer.Empty) {
                seek = SeekCallbackWrapper(onSeek)
                composer.updateRememberedValue(seek)
            }
            // The remembered values come back as Any?, which is why they are cast unchecked to the
            // function types ClipProgress expects.
            ClipProgress(
                clipData = uiState.clip,
                currentPositionInMs = textState.value.currentPositionMs,
                totalDurationInMs = textState.value.totalDurationMs,
                isPaused = textState.value.isPaused,
                onScrubStart = scrubStart as Function1<Any?, Unit>,
                onScrubEnd = scrubEnd as Function1<Any?, Unit>,
                onSeek = seek as Function3<Long, Long, String, Unit>,
                onToggle = onClick,
                modifier = Modifier.fillMaxWidth(1f),
                theme = uiState.theme,
                composer = composer,
                changedFlags = flags shr 6 and 0x1c00000 or 0x6000008
            )
            // Closes the trace section opened above, but only if tracing is active at this point.
            if(isTraceInProgress()){
                traceEventEnd()
            }
        }
    }
}
