/*
 * Restart lambda that lets Compose run ContentApp again with the eight arguments it captured.
 * Compose invokes it with the Composer of the recomposition as its first argument; the second
 * argument is not read. Every captured value is forwarded unchanged, together with the captured
 * changed flags, so the rerun sees the same inputs as the call that created it.
 */
package app.storyteller.host;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.content.mainactivity.MainActivityViewState;
import app.bridge3.AppBridge;
import app.device.ScreenOrientationUtil;
import app.navigation6.NavControllerFactory;
import app.uri.UriFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import privacy.ConsentManager;

public final class StorytellerScreenHostContent implements Function2 {
    public final Modifier.Companion $modifier;
    public final NavControllerFactory $actions;
    public final MainActivityViewState $config;
    /**
     * The changed flags of the first call, reused on each rerun.
     */
    public final int $$changed;
    public final ContentAppState $launcher;
    public final ScreenOrientationUtil $state;
    public final AppBridge $strings;
    public final UriFactory $theme;
    public final ConsentManager $analytics;

    public StorytellerScreenHostContent(final UriFactory $theme, final ConsentManager $analytics, final ScreenOrientationUtil $state, final NavControllerFactory $actions, final MainActivityViewState $config, final AppBridge $strings, final Modifier.Companion $modifier, final ContentAppState $launcher, final int $$changed) {
        this.$theme = $theme;
        this.$analytics = $analytics;
        this.$state = $state;
        this.$actions = $actions;
        this.$config = $config;
        this.$strings = $strings;
        this.$modifier = $modifier;
        this.$launcher = $launcher;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The lowest bit is set before updateChangedFlags, which forces this rerun to execute
        // rather than skip on unchanged inputs.
        ContentAppKt.ContentApp(this.$theme, this.$analytics, this.$state, this.$actions, this.$config, this.$strings, this.$modifier, this.$launcher, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
