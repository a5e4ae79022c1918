/*
 * Composable content that hosts snackbars. Unless Compose lets it skip, it places a material3
 * SnackbarHost on the stored host state. Each snackbar is drawn with the shared lambda from
 * GarretixScreenSingletons.
 */
package garretix.view;

public final class GarretixSnackbarContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.material3.SnackbarHostState snackbarHostState;

    public GarretixSnackbarContent(androidx.compose.material3.SnackbarHostState snackbarHostState) {
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changedBit = ((Number) changedFlagsObj).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer allows it. For
        // example, 6 may skip and 1 always composes.
        if ((changedBit & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-430483721, changedBit, -1,
                        "com.lanvora.content.features.garretix.view.GarretixScreen.<anonymous> (GarretixScreen.kt:147)");
            }
            // The snackbar content lambda is fetched from the shared singleton on every run rather
            // than stored in this object.
            kotlin.jvm.functions.Function3 content = GarretixScreenSingletons.INSTANCE.getSnackbarHostLambda();
            // null is passed in the modifier position; 384 and 2 are passed through unchanged.
            androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, (kotlin.jvm.functions.Function3) content, composer, 384, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
