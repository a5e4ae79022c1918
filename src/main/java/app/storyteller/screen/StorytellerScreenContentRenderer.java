/*
 * Restart lambda that calls StorytellerScreen again with the back callback, view state, renderer,
 * both view models, obstruction store and modifier it captured. Compose invokes it with the
 * Composer of the recomposition; the second argument is ignored, and the rerun receives the same
 * inputs as the call that created this object.
 */
package app.storyteller.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.storyteller8.StorytellerViewModel;
import app.storyteller8.StorytellerViewState;
import app.ui.compose.ObstructionStoreImpl;
import app.ui3.Renderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StorytellerScreenContentRenderer implements Function2 {
    public final int $changed;
    public final Modifier.Companion $modifier;
    public final ObstructionStoreImpl $navigation;
    public final Function0 $onBack;
    public final StorytellerViewModel $onLink;
    public final StorytellerViewModel $onOpen;
    public final StorytellerViewState $storyteller;
    public final Renderer $theme;

    public StorytellerScreenContentRenderer(final Function0<Unit> $onBack, final StorytellerViewState $storyteller, final Renderer $theme, final StorytellerViewModel $onLink, final StorytellerViewModel $onOpen, final ObstructionStoreImpl $navigation, final Modifier.Companion $modifier, final int $changed) {
        this.$onBack = $onBack;
        this.$storyteller = $storyteller;
        this.$theme = $theme;
        this.$onLink = $onLink;
        this.$onOpen = $onOpen;
        this.$navigation = $navigation;
        this.$modifier = $modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The captured flags get their lowest bit set before updateChangedFlags, which forces the
        // rerun to execute instead of skipping because the inputs look unchanged.
        StorytellerScreenKt.StorytellerScreen(this.$onBack, this.$storyteller, this.$theme, this.$onLink, this.$onOpen, this.$navigation, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
        return Unit.INSTANCE;
    }
}
