/*
 * Compose helper that remembers a StorytellerHomeState wrapping a LazyListState. When the caller
 * gives no list state, it creates one that starts at the top. The home state is kept across
 * recompositions and rebuilt only when the list state changes.
 */
package com.torsano.ui.home;

import androidx.annotation.Keep;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorytellerHomeDataStateKt {
    @Keep
    @NotNull
    public static final StorytellerHomeState rememberStorytellerHomeState(@Nullable LazyListState lazyListState, @Nullable Composer composer, int changedMask, int defaultMask) {
        // This group must be closed by endReplaceableGroup before returning, otherwise the
        // composer's group structure falls out of step.
        composer.startReplaceableGroup(1960640648);
        // Bit 0 set means the caller left the list state to its default.
        if ((defaultMask & 1) != 0) {
            // The default list state starts at item index 0 with scroll offset 0.
            lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        }
        // Trace events are emitted only while a trace is running, and each start is paired with
        // traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1960640648, changedMask, -1, "com.torsano.ui.home.rememberStorytellerHomeState (StorytellerHomeDataState.kt:56)");
        }
        boolean changed = composer.changed(lazyListState);
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel marks the first composition at this position. Otherwise a new state
        // is built only when the list state differs from the previous call.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new StorytellerHomeState(lazyListState);
            composer.updateRememberedValue(rememberedValue);
        }
        StorytellerHomeState storytellerHomeState = (StorytellerHomeState) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return storytellerHomeState;
    }
}
