/*
 * Draws a loading placeholder for an ad item, picked by its AdFormat. MPU, BANNER and DYNAMIC map
 * to the MPU, banner and dynamic MPU loading kinds through the provider's ModularAdPlaceholder;
 * NATIVE and UNSPECIFIED draw nothing, and any other value throws. The body is skipped when the
 * composer allows it, and trace events bracket the work only while tracing is on.
 */
package ad.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.feed.ads.NimbusAdItem;

import ads.config3.AdFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// AdComponentProviderImpl.kt — class NimbusAdComponent
public final class NimbusAdComponentContent implements Function2 {
    public final NimbusAdItem adData;
    public final AdComponentProviderImpl provider;

    public NimbusAdComponentContent(NimbusAdItem adData, AdComponentProviderImpl adComponentProviderImpl) {
        this.adData = adData;
        this.provider = adComponentProviderImpl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports it may skip; for example, changed 6 gives 6 & 3 = 2, so a skipping composer
        // jumps to the group end.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-288480051, changed, -1, "com.lanvora.content.lib.ad.AdComponentProviderImpl.NimbusAdComponent.<anonymous>.<anonymous> (AdComponentProviderImpl.kt:303)");
            }
            AdFormat adType = this.adData.adType;
            // Each branch opens a replace group with its own key, so a change of format replaces
            // the previous branch's content. A null adType throws NullPointerException at the
            // switch.
            switch (adType) {
                case MPU:
                    composer.startReplaceGroup(1943550193);
                    this.provider.ModularAdPlaceholder(this.adData, AdLoadingKind.MPU_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case BANNER:
                    composer.startReplaceGroup(1943553716);
                    this.provider.ModularAdPlaceholder(this.adData, AdLoadingKind.BANNER_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case DYNAMIC:
                    composer.startReplaceGroup(1943557369);
                    this.provider.ModularAdPlaceholder(this.adData, AdLoadingKind.MPU_DYNAMIC_LOADING, null, composer, 48, 4);
                    composer.endReplaceGroup();
                    break;
                case NATIVE:
                case UNSPECIFIED:
                    composer.startReplaceGroup(1943563281);
                    composer.endReplaceGroup();
                    break;
                // The empty group is opened and closed before throwing, so the group start and end
                // stay paired.
                default:
                    composer.startReplaceGroup(1943548733);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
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
