/*
 * Composable body that draws the MPU loading placeholder for a captured ad item through the
 * captured provider's ModularAdPlaceholder. It skips to the group end instead when the composer
 * allows skipping and changed & 3 equals 2.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.feed.ads.TrackedFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdMobMpuLambda implements Function2 {
    public final TrackedFeedItem $adData;
    public final AdComponentProviderImpl this$0;

    public AdMobMpuLambda(AdComponentProviderImpl adComponentProviderImpl, TrackedFeedItem trackedFeedItem) {
        this.this$0 = adComponentProviderImpl;
        this.$adData = trackedFeedItem;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(766330528, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.AdMobComponent.<anonymous>.<anonymous> (AdComponentProviderImpl.kt:451)");
            }
            // Default mask 4 sets bit 2, so the callee replaces the null third argument, its
            // modifier, with its own default. 48 is passed as the changed mask.
            this.this$0.ModularAdPlaceholder(this.$adData, AdLoadingKind.MPU_LOADING, null, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
