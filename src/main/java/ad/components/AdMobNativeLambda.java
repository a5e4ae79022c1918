/*
 * Composable body that draws a native-ad loading placeholder whose kind follows the viewType of
 * the captured GoogleNativeConfig. Five view types each map to their own AdLoadingKind and call
 * the captured provider's ModularAdPlaceholder for the captured item. Eleven other types draw
 * nothing, and any value outside the listed constants throws NoWhenBranchMatchedException.
 */
package ad.components;

import ads.config3.GoogleNativeConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.feed.ads.TrackedFeedItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdMobNativeLambda implements Function2 {
    public final TrackedFeedItem $adData;
    public final GoogleNativeConfig $nativeAd;
    public final AdComponentProviderImpl this$0;

    public AdMobNativeLambda(GoogleNativeConfig googleNativeConfig, AdComponentProviderImpl adComponentProviderImpl, TrackedFeedItem trackedFeedItem) {
        this.$nativeAd = googleNativeConfig;
        this.this$0 = adComponentProviderImpl;
        this.$adData = trackedFeedItem;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-322498507, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.AdMobComponent.<anonymous>.<anonymous> (AdComponentProviderImpl.kt:496)");
            }
            GoogleNativeConfig googleNativeConfig = this.$nativeAd;
            // The view type is read once from the captured config. A constant not listed among the
            // cases lands in the default branch and throws.
            switch (googleNativeConfig.viewType) {
                case VIEW_TYPE_SMALL:
                    // Each branch uses a distinct replace-group key, so a config whose view type
                    // changes between compositions swaps the placeholder instead of reusing its
                    // slots.
                    composer.startReplaceGroup(-683415923);
                    // Every drawing branch passes null for the modifier with default mask 4, so
                    // the callee's own default modifier applies.
                    this.this$0.ModularAdPlaceholder(this.$adData, AdLoadingKind.NATIVE_SMALL_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case VIEW_TYPE_MEDIUM:
                    composer.startReplaceGroup(-683407954);
                    this.this$0.ModularAdPlaceholder(this.$adData, AdLoadingKind.NATIVE_MEDIUM_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case VIEW_TYPE_LARGE:
                    composer.startReplaceGroup(-683399987);
                    this.this$0.ModularAdPlaceholder(this.$adData, AdLoadingKind.NATIVE_LARGE_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case VIEW_TYPE_ARTICLE:
                    composer.startReplaceGroup(-683391985);
                    this.this$0.ModularAdPlaceholder(this.$adData, AdLoadingKind.NATIVE_ARTICLE_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case VIEW_TYPE_CARD:
                    composer.startReplaceGroup(-683384014);
                    // VIEW_TYPE_CARD maps to MODULAR_CARD_ITEM_LOADING, while the other card view
                    // types below go to the empty branch.
                    this.this$0.ModularAdPlaceholder(this.$adData, AdLoadingKind.MODULAR_CARD_ITEM_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case VIEW_TYPE_ADAPTIVE:
                case VIEW_TYPE_HALF_SCREEN:
                case VIEW_TYPE_COLLAPSIBLE:
                case VIEW_TYPE_UNSPECIFIED:
                case UNRECOGNIZED:
                case VIEW_TYPE_SMALL_CARD:
                case VIEW_TYPE_MEDIUM_CARD:
                case VIEW_TYPE_LARGE_CARD:
                case VIEW_TYPE_MEDIUM_VERTICAL_CARD:
                case VIEW_TYPE_HERO_CARD:
                case VIEW_TYPE_SMALL_VERTICAL_CARD:
                    // These types open and close an empty replace group and draw nothing, yet
                    // tracing still ends normally afterwards.
                    composer.startReplaceGroup(-683353703);
                    composer.endReplaceGroup();
                    break;
                default:
                    // The group is closed before the throw, so the composer's start and end calls
                    // stay balanced when the exception leaves the body.
                    composer.startReplaceGroup(-683416882);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
