/*
 * Inside a replace group, obtains a remembered NavHostController and registers it on the supplied
 * AppBridge before returning it. While tracing is active, the work is also bracketed by trace
 * events.
 */
package app.navigation6;

import app.bridge3.AppBridge;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import androidx.navigation.compose.NavHostControllerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Remembers a NavHostController and hands it to the bridge.
 */
public final class NavControllerFactoryImpl implements NavControllerFactory {

    public NavControllerFactoryImpl(@NotNull AppBridge navGraph) {
        this.navGraph = navGraph;
    }

    @NotNull
    public final AppBridge navGraph;

    @Override
    @NotNull
    public final NavHostController create(@Nullable Composer $composer, int $changed) {
        // Opens the group emitted by the Compose compiler around this body.
        $composer.startReplaceGroup(1264109627);
        // Trace start and end are gated by the same check, so they stay paired, and both use the
        // group key opened above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1264109627, $changed, -1, "com.lanvora.content.ui.navigation.NavControllerFactoryImpl.create (NavControllerFactoryImpl.kt:13)");
        }
        // Passes no extra navigators and 0 as the changed flags. rememberNavController returns the
        // same controller across recompositions, so the bridge keeps receiving one instance.
        NavHostController navController = NavHostControllerKt.rememberNavController(
                new Navigator[0],
                $composer,
                0
        );
        // Runs on every recomposition of this body, not only the first one.
        navGraph.setEventListener(navController);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened above.
        $composer.endReplaceGroup();
        return navController;
    }
}
