/*
 * A composable lambda body for one native ad item that branches on the ordinal of the item's ad
 * format: MPU content for ordinal 0, banner content for ordinal 1 and nothing for any other. Each
 * shown branch remembers a long-click handler that opens the item's deeplink, rebuilt only when
 * the callbacks or item instance changes. The plain click goes straight to callbacks.onClick.
 * Group starts and ends must stay paired in every branch, or the composer's slot table falls out
 * of step.
 */
package ads.valuation;

import ad.listeners.AdCallbacks;
import ads.config3.NativeConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of a native ad item; shows the content matching the item's ad format.
 */
public final class ValuationNativeAdItem implements Function2 {

    public final NativeConfig item;
    public final AdCallbacks callbacks;

    public ValuationNativeAdItem(NativeConfig item, AdCallbacks callbacks) {
        this.item = item;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(337116210, $changed, -1, "com.northwind.lib.ad.veads.view.ValuationEngineNativeAdItem.<anonymous> (ValuationEngineNativeAdsComponents.kt:66)");
            }
            NativeConfig item = this.item;
            // Switches on the enum ordinal, so reordering the AdFormat constants changes which
            // branch a format takes.
            switch (item.adType.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(1395556338);
                    $composer.startReplaceGroup(-1633490746);
                    // Uses | rather than || so both changedInstance calls always run and each
                    // records its current value in the composer.
                    boolean changed = $composer.changedInstance(callbacks) | $composer.changedInstance(item);
                    Object value = $composer.rememberedValue();
                    // The Empty sentinel means nothing has been remembered yet, as on first
                    // composition.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new ItemClickHandler(0, callbacks, item);
                        $composer.updateRememberedValue(value);
                    }
                    Function0 onLongClick = (Function0) value;
                    $composer.endReplaceGroup();
                    ValuationEngineNativeAdsComponentsKt.nativeMpuAdContent(0, callbacks.onClick, onLongClick, $composer, item.title, item.subtitle, item.imageUrl, item.id);
                    $composer.endReplaceGroup();
                    break;

                case 1:
                    $composer.startReplaceGroup(1396033521);
                    $composer.startReplaceGroup(-1633490746);
                    boolean changed2 = $composer.changedInstance(callbacks) | $composer.changedInstance(item);
                    Object value2 = $composer.rememberedValue();
                    if (changed2 || value2 == Composer.Companion.getEmpty()) {
                        // This is a different class from the MPU branch's handler, but kind 0 of
                        // either makes the same deeplink call with the item's id.
                        value2 = new ItemClickAndReportHandler(0, callbacks, item);
                        $composer.updateRememberedValue(value2);
                    }
                    Function0 onLongClick2 = (Function0) value2;
                    $composer.endReplaceGroup();
                    String str = item.logoUrl;
                    String str2 = item.id;
                    ValuationEngineNativeAdsComponentsKt.nativeBannerAdContent(0, callbacks.onClick, onLongClick2, $composer, item.title, item.subtitle, str, str2);
                    $composer.endReplaceGroup();
                    break;

                default:
                    // Still opens and closes a group with its own key, so every branch leaves a
                    // group at this position.
                    $composer.startReplaceGroup(1846163350);
                    $composer.endReplaceGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
