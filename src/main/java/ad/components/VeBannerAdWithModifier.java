/*
 * Composable content that draws the banner loading placeholder for a feed item through the
 * provider's ModularAdPlaceholder, applying the captured modifier. Like the other banner content,
 * it skips its body when the low two bits of changed equal 2 and the composer may skip, and it
 * emits trace events only while tracing is on.
 */
package ad.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.feed.ads.SimpleFeedItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

// AdComponentProviderImpl.kt — class VeAdComponent
public final class VeBannerAdWithModifier implements Function2 {
    public final SimpleFeedItem adData;
    public final Modifier modifier;
    public final AdComponentProviderImpl provider;

    public VeBannerAdWithModifier(AdComponentProviderImpl adComponentProviderImpl, SimpleFeedItem simpleFeedItem, Modifier modifier) {
        this.provider = adComponentProviderImpl;
        this.adData = simpleFeedItem;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(728347948, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.VeAdComponent.<anonymous>.<anonymous> (AdComponentProviderImpl.kt:673)");
            }
            // Unlike the banner content without a modifier, this passes its own modifier with the
            // masks 432 and 0, rather than null with 48 and 4.
            this.provider.ModularAdPlaceholder(this.adData, AdLoadingKind.BANNER_LOADING, this.modifier, composer, 432, 0);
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
