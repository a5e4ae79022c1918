/*
 * Stateless composable body, shared through INSTANCE, that draws an AdPlaceholder of kind
 * MODULAR_HEADER_LOADING stretched to the full available width. It skips to the group end when
 * changed & 3 is 2 and the composer is skipping.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModularHeaderLambda implements Function2 {
    public static final ModularHeaderLambda INSTANCE = new ModularHeaderLambda();

    public ModularHeaderLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key 1767248128 equals the key AdComposableSingletons gives the lambda
                // that wraps this instance.
                ComposerKt.traceEventStart(1767248128, changed, -1, "com.lanvora.content.lib.ad.ComposableSingletons$AdComponentProviderImplKt.lambda$1767248128.<anonymous> (AdComponentProviderImpl.kt:228)");
            }
            // fillMaxWidth with fraction 1.0F takes all the width offered, and 54 is the changed
            // mask handed to AdPlaceholder.
            AdPlaceholderKt.AdPlaceholder(AdLoadingKind.MODULAR_HEADER_LOADING, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
