/*
 * Recompose lambda with two uses chosen by variant: 0 redraws a VerticalVideoProviderImpl's
 * content for a video config. Any other variant redraws a tracked list scroll for a LazyListState
 * and its content lambda.
 */
package app.storyteller3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.TrackedListScrollKt;

import app.markers.StorytellerVideoConfig;

public final class StorytellerComposeAction implements Function2 {
    public final int variant;
    public final int changed;
    public final Object first;
    public final Object second;

    public StorytellerComposeAction(Object first, int changed, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((VerticalVideoProviderImpl) this.first).Content((StorytellerVideoConfig) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Here first must be a LazyListState and second a Function2, or the casts throw
            // ClassCastException.
            default:
                Composer listComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TrackedListScrollKt.TrackedListScroll((LazyListState) this.first, (Function2) this.second, listComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
