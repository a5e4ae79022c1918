/*
 * Hosts the screen's snackbars: invoking it places a SnackbarHost bound to the stored
 * SnackbarHostState, with a shared singleton lambda drawing each snackbar.
 */
package app.entrypoints;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

public final class SnackbarHostContent implements Function2 {
    /**
     * Owned by the caller; this class only reads it when building the host.
     */
    public final SnackbarHostState snackbarHostState;

    public SnackbarHostContent(SnackbarHostState tmp) {
        this.snackbarHostState = tmp;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Low two mask bits of 2 together with a skipping composer skip the host entirely.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-999030905, i, -1, "com.lanvora.content.features.entrypoints.view.EntryPointsScreen.<anonymous> (EntryPointsScreen.kt:55)");
        }
        // A single static lambda is reused, so no new snackbar content lambda is allocated on each
        // call.
        ComposableLambda lambda = ComposableSingletons$EntryPointsScreenKt.snackbarHostLambda;
        SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, (Function3) lambda, composer, 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
