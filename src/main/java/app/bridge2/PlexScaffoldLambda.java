/*
 * Composable slot lambda that places a SnackbarHost bound to the stored SnackbarHostState. The
 * host is padded for the system bars and draws each snackbar with the shared snackbarLambda from
 * PlexScreenComposables.
 */
package app.bridge2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlexScaffoldLambda implements Function2 {
    /**
     * Despite the field name, this holds the snackbar host state, which decides which snackbar the
     * host shows.
     */
    public final androidx.compose.material3.SnackbarHostState navController;

    public PlexScaffoldLambda(androidx.compose.material3.SnackbarHostState navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Number) intObj).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer reports that
        // it can skip; in that case skipToGroupEnd keeps the earlier output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a composition trace is being recorded, and each
            // start is paired with the traceEventEnd below.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-289976674, intValue, -1, "com.lanvora.content.features.plex.view.PlexScreenContent.<anonymous> (PlexScreen.kt:71)");
            }
            Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
            androidx.compose.runtime.internal.ComposableLambda snackbar = PlexScreenComposables.snackbarLambda;
            androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.navController, modifier, (Function3) snackbar, composer, 384, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
