/*
 * Composable content that draws a native-ad loading placeholder for a feed item, chosen by the
 * captured NativeConfig's adType. MPU gives the native medium kind, BANNER gives the native
 * article kind, and every other value gives an empty group. The provider's ModularAdPlaceholder
 * draws the placeholder with no modifier. The body is skipped when the low two bits of changed
 * equal 2 and the composer may skip.
 */
package ad.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ads.config3.NativeConfig;

import app.feed.ads.SimpleFeedItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// AdComponentProviderImpl.kt — class VeAdComponent
public final class VeNativeAdContent implements Function2 {
    public final NativeConfig adConfig;
    public final SimpleFeedItem adData;
    public final AdComponentProviderImpl provider;

    public VeNativeAdContent(NativeConfig nativeConfig, AdComponentProviderImpl adComponentProviderImpl, SimpleFeedItem simpleFeedItem) {
        this.adConfig = nativeConfig;
        this.provider = adComponentProviderImpl;
        this.adData = simpleFeedItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1101006504, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.VeAdComponent.<anonymous>.<anonymous> (AdComponentProviderImpl.kt:709)");
            }
            NativeConfig adConfig = this.adConfig;
            // Each branch opens its own replace group key, so switching adType swaps the content
            // rather than reusing the old branch. A null adType throws NullPointerException here.
            switch (adConfig.adType) {
                case MPU:
                    composer.startReplaceGroup(-1505292111);
                    this.provider.ModularAdPlaceholder(this.adData, AdLoadingKind.NATIVE_MEDIUM_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case BANNER:
                    composer.startReplaceGroup(-1505284558);
                    this.provider.ModularAdPlaceholder(this.adData, AdLoadingKind.NATIVE_ARTICLE_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                // Unlike NimbusAdComponentContent, unknown values do not throw here; they just
                // compose nothing.
                default:
                    composer.startReplaceGroup(-1505277444);
                    composer.endReplaceGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

}
