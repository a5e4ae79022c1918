/*
 * Wraps a stored composable lambda as chip content: when run, it invokes that lambda with the same
 * Composer, unless Compose can skip the group because nothing changed. Trace start and end calls
 * bracket the call only while tracing is active.
 */
package garretix.view;

public final class PublisherChip implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda $content;

    public PublisherChip(androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-657487816, intValue, -1, "com.lanvora.content.features.garretix.view.PublisherChip.<anonymous> (GarretixComponents.kt:242)");
            }
            // The content is always called with a changed mask of 0, so it gets no change hints
            // from this wrapper.
            Integer integer = 0;
            this.$content.invoke(composer, integer);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
