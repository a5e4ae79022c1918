/*
 * Composable content for the MPU loading placeholder of a feed item, drawn by the provider's
 * ModularAdPlaceholder with no modifier. Apart from its trace key and label, it matches
 * VeMpuAdContent. It skips its body when changed ends in binary 10 and the composer may skip.
 */
package ad.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.feed.ads.SimpleFeedItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// AdComponentProviderImpl.kt — class VeAdComponent
public final class VeMpuAdContentAlt implements Function2 {
    public final SimpleFeedItem adData;
    public final AdComponentProviderImpl provider;

    public VeMpuAdContentAlt(AdComponentProviderImpl adComponentProviderImpl, SimpleFeedItem adData) {
        this.provider = adComponentProviderImpl;
        this.adData = adData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // The distinct key and label let traces tell this block apart from VeMpuAdContent.
                ComposerKt.traceEventStart(2096808558, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.VeAdComponent.<anonymous>.<anonymous> (AdComponentProviderImpl.kt:617)");
            }
            this.provider.ModularAdPlaceholder(this.adData, AdLoadingKind.MPU_LOADING, null, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            // Skipping leaves what was composed before in place.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

}
