/*
 * Restart lambda for StorytellerDestination. It captures the preferences, dismiss callback,
 * consent manager, modifier and view model, and when Compose invokes it with a Composer it calls
 * StorytellerDestination again with those same values. The second argument Compose supplies is not
 * read.
 */
package app.storyteller.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.storyteller8.StorytellerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import privacy.ConsentManager;
import settings.Preferences;

public final class StorytellerHostContent implements Function2 {
    public final Modifier.Companion $modifier;
    public final Function0 $onDismiss;
    public final Preferences $preferences;
    public final ConsentManager $analytics;
    public final StorytellerViewModel $navigator;

    // The changed flags passed in are not kept; the content is always recomposed with a fixed flag.
    public StorytellerHostContent(final Preferences $preferences, final Function0 $onDismiss, final ConsentManager $analytics, final Modifier.Companion $modifier, final StorytellerViewModel $navigator, final int $$changed) {
        this.$preferences = $preferences;
        this.$onDismiss = $onDismiss;
        this.$analytics = $analytics;
        this.$modifier = $modifier;
        this.$navigator = $navigator;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Composer of the running recomposition, passed on so the content joins it.
        final Composer composer = (Composer) o;
        StorytellerDestinationKt.StorytellerDestination(this.$preferences, this.$onDismiss, this.$analytics, this.$modifier, this.$navigator, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
