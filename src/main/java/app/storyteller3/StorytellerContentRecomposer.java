/*
 * Recompose lambda that runs the provider's Content again for its captured video config. It
 * forwards the captured changed flags with bit 1 set, through updateChangedFlags. The changed
 * value passed to invoke is read but plays no part.
 */
package app.storyteller3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.markers.StorytellerVideoConfig;

public final class StorytellerContentRecomposer implements Function2 {
    public final VerticalVideoProviderImpl provider;
    public final StorytellerVideoConfig config;
    public final int changed;

    public StorytellerContentRecomposer(VerticalVideoProviderImpl provider, StorytellerVideoConfig config, int changed) {
        this.provider = provider;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, a captured changed of 6 becomes 7 before conversion.
        this.provider.Content(this.config, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
