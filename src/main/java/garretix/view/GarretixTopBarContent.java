/*
 * Unless Compose lets it skip, passes the stored system UI controller a fully transparent color
 * through GarretixTopBarBridge. The call is wrapped in the usual trace start and end.
 */
package garretix.view;

/** Responsible for setting the status bar color. */
public final class GarretixTopBarContent implements kotlin.jvm.functions.Function2 {
    public final com.google.accompanist.systemuicontroller.SystemUiController controller;

    public GarretixTopBarContent(com.google.accompanist.systemuicontroller.SystemUiController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object composerObj, Object loadedFunc) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = ((Number) loadedFunc).intValue();
        // Skipping needs the low two bits to equal 2 and the composer to allow it. For example, 2
        // may skip and 3 always sets the color.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1399757383, flags, -1,
                    "com.lanvora.content.features.garretix.view.GarretixScreen.<anonymous> (GarretixScreen.kt:152)");
            }
            // An ARGB value with alpha 0, so the color is fully transparent.
            long sandColor = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);
            // Called on every run that is not skipped, so the color is set again after each
            // recomposition of this group.
            GarretixTopBarBridge.setStatusBarColor(this.controller, sandColor);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
