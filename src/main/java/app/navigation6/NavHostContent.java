/*
 * Captures every argument of one AppNavHost call so Compose can run that call again when its scope
 * restarts. invoke takes the Composer as its first argument, ignores the second, and replays the
 * call with the saved values. The fields are passed to AppNavHost by position, so match them by
 * order and type, not by name.
 */
package app.navigation6;

import app.bridge3.AppBridge;
import app.device.ScreenOrientationUtil;
import app.uri.UriFactory;
import privacy.ConsentManager;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda that runs AppNavHost again with the captured arguments.
public final class NavHostContent implements Function2 {

    public NavHostContent(
            final NavHostController navController,
            final kotlin.jvm.functions.Function0 onBack,
            final androidx.compose.foundation.layout.PaddingValues appTheme,
            final UriFactory eventTracker,
            final ConsentManager imageLoader,
            final ScreenOrientationUtil strings,
            final String route,
            final AppBridge navConfig,
            final androidx.compose.ui.Modifier.Companion modifier,
            final int $changed
    ) {
        this.navController = navController;
        this.onBack = onBack;
        this.appTheme = appTheme;
        this.eventTracker = eventTracker;
        this.imageLoader = imageLoader;
        this.strings = strings;
        this.route = route;
        this.navConfig = navConfig;
        this.modifier = modifier;
        this.$changed = $changed;
    }

    public final NavHostController navController;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.compose.foundation.layout.PaddingValues appTheme;
    public final UriFactory eventTracker;
    public final ConsentManager imageLoader;
    public final ScreenOrientationUtil strings;
    public final String route;
    public final AppBridge navConfig;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * The changed bitmask from the first call, reused for each restart.
     */
    public final int $changed;

    @Override
    public final Object invoke(final Object composer, final Object force) {
        // The second argument, the force flag, is never read.
        Composer $composer = (Composer) composer;
        // OR-ing in 1 sets the force bit, and updateChangedFlags adapts the remaining bits for a
        // restart, so AppNavHost runs again instead of skipping.
        AppNavHostKt.AppNavHost(
                navController,
                onBack,
                appTheme,
                eventTracker,
                imageLoader,
                strings,
                route,
                navConfig,
                modifier,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1)
        );
        return Unit.INSTANCE;
    }
}
