/*
 * A composable lambda body that renders adTagNative only for banner-format items and nothing
 * otherwise, wrapped in optional Compose tracing.
 */
package ads.valuation;

import ads.config3.AdFormat;
import ads.config3.NativeConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that shows the banner ad tag when the item is a banner ad.
 */
public final class ValuationBannerSlot implements Function2 {

    public final NativeConfig item;

    public ValuationBannerSlot(NativeConfig item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Skips the body only when the low two changed bits equal 2 and the composer allows
        // skipping; skipToGroupEnd then keeps the previous output.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(160787953, $changed, -1, "com.northwind.lib.ad.veads.view.ValuationEngineNativeAdItem.<anonymous> (ValuationEngineNativeAdsComponents.kt:61)");
            }
            AdFormat adType = item.adType;
            if (adType == AdFormat.BANNER) {
                // Passes the format itself, a null modifier and 2 in the last argument, the slot
                // that AdBannerContent fills with extraFlags.
                ValuationEngineNativeAdsComponentsKt.adTagNative(adType, null, $composer, 0, 2);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
