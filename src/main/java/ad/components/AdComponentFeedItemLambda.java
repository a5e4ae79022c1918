/*
 * Draws the loading placeholder for a placeholder feed item. It casts the captured item to
 * PlaceholderAdItemModel, which throws ClassCastException for any other item type. It then picks
 * an AdLoadingKind from the ordinal of the item's ad type and asks the captured
 * AdComponentProviderImpl to render ModularAdPlaceholder at a fixed size. Any other ordinal emits
 * an empty group and draws nothing. FormatSwitchMap builds a lookup table keyed by AdFormat
 * ordinals.
 */
package ad.components;

import ads.config3.AdFormat;
import ads.view.AdSizes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.feed.ads.FeedItem2;
import app.feed.ads.PlaceholderAdItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdComponentFeedItemLambda implements Function2 {
    public final FeedItem2 $item;
    public final AdComponentProviderImpl this$0;

    public AdComponentFeedItemLambda(FeedItem2 feedItem2, AdComponentProviderImpl adComponentProviderImpl) {
        this.$item = feedItem2;
        this.this$0 = adComponentProviderImpl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps
        // to the group end, while changed 1 gives 1 and always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-626606797, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.AdComponentFeedItem.<anonymous> (AdComponentProviderImpl.kt:160)");
            }
            // Ordinal 0 is the MPU format, ordinal 1 the banner format.
            switch (((PlaceholderAdItemModel) this.$item).getAdType().ordinal()) {
                case 0:
                    // Each branch wraps its call in a replace group with its own key, so a change
                    // of ad type replaces the slot contents instead of reusing them. Every start
                    // has a matching end.
                    composer.startReplaceGroup(-873707385);
                    // Default mask 0 means every argument is supplied, so the explicit size
                    // modifier built from the MPU width and height is applied as given.
                    this.this$0.ModularAdPlaceholder(this.$item, AdLoadingKind.MPU_LOADING, app.compose.modifiers.LayoutModifierBridge.size(Modifier.Companion, AdSizes.mrecWidth, AdSizes.mrecHeight), composer, 48, 0);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-873698064);
                    this.this$0.ModularAdPlaceholder(this.$item, AdLoadingKind.BANNER_LOADING, app.compose.modifiers.LayoutModifierBridge.size(Modifier.Companion, AdSizes.bannerWidth, AdSizes.bannerHeight), composer, 48, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-873689001);
                    composer.endReplaceGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Maps AdFormat ordinals to switch indices; invoke switches on the ordinal directly.
    public static final class FormatSwitchMap {
        public static final int[] formatIndices;

        static {
            // Slots for formats not set below stay 0. If a constant is missing at run time,
            // NoSuchFieldError is caught, so that slot also stays 0.
            int[] is = new int[AdFormat.values().length];
            try {
                is[AdFormat.MPU.ordinal()] = 1;
            } catch (NoSuchFieldError e1) {}
            try {
                is[AdFormat.BANNER.ordinal()] = 2;
            } catch (NoSuchFieldError e1) {}
            formatIndices = is;
        }
    }
}
