/*
 * Composable body that shows an adaptive loading placeholder for a banner ad item. It casts the
 * captured TrackedFeedItem to GoogleBannerAdItemModel and passes that item's ads, the provider's
 * adEventLogger and the placement id to AdPlaceholderKt.AdaptiveLoadingPlaceholder.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.feed.ads.GoogleBannerAdItemModel;
import app.feed.ads.TrackedFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdMobBannerLambda implements Function2 {
    public final TrackedFeedItem $adData;
    public final String $placementId;
    public final AdComponentProviderImpl this$0;

    public AdMobBannerLambda(TrackedFeedItem trackedFeedItem, AdComponentProviderImpl adComponentProviderImpl, String str) {
        this.$adData = trackedFeedItem;
        this.this$0 = adComponentProviderImpl;
        this.$placementId = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace events are recorded only while a trace is in progress, and the body runs the
            // same way either way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2083368073, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.AdMobComponent.<anonymous>.<anonymous> (AdComponentProviderImpl.kt:475)");
            }
            // The fourth argument is passed as null. A captured item that is not a
            // GoogleBannerAdItemModel makes the cast throw before anything is drawn.
            AdPlaceholderKt.AdaptiveLoadingPlaceholder(((GoogleBannerAdItemModel) this.$adData).ads, this.this$0.adEventLogger, this.$placementId, null, composer, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
