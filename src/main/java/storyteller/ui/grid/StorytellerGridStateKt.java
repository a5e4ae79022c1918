/*
 * Compose helper that returns a GridScrollState built around a remembered LazyGridState and keeps
 * it across recompositions, rebuilding it only when the key string changes. The replaceable group
 * and the optional trace events surround the remembered slot so that the composer can match it on
 * the next pass.
 */
package storyteller.ui.grid;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorytellerGridStateKt {
    @NotNull
    public static final GridScrollState rememberStorytellerGridState(@Nullable String str, @Nullable Composer composer, int i) {
        composer.startReplaceableGroup(-535278809);
        // Bit 0 of the mask means the caller left out the key, so it defaults to null.
        if ((i & 1) != 0) {
            str = null;
        }
        // The scroll position starts at index 0 with offset 0; the mask 3 marks both of those
        // arguments as defaulted.
        LazyGridState gridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-535278809, 0, -1, "com.torsano.ui.compose.components.lists.grid.rememberStorytellerGridState (StorytellerGridState.kt:100)");
        }
        boolean changed = composer.changed(str);
        Object remembered = composer.rememberedValue();
        // A new state is built on first composition, when the slot is empty, or when str differs
        // from the last pass. A rebuilt state still wraps the same remembered gridState.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new GridScrollState(gridState);
            composer.updateRememberedValue(remembered);
        }
        GridScrollState gridScrollState = (GridScrollState) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must pair with startReplaceableGroup above, or the composer's group structure becomes
        // unbalanced.
        composer.endReplaceableGroup();
        return gridScrollState;
    }
}
