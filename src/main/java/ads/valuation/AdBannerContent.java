/*
 * Captures the arguments of one adTagNative call so the Compose runtime can invoke it again with a
 * fresh Composer. The changed value passed in is only cast to Integer, which throws if it is null
 * or another type, and the stored flags are used instead.
 */
package ads.valuation;

import ads.config3.AdFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdBannerContent implements Function2 {
    public final AdFormat adSize;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public AdBannerContent(AdFormat adSize, Modifier modifier, int flags, int extraFlags) {
        this.adSize = adSize;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerParam = (Composer) composer;
        ((Integer) changed).getClass();
        // ORs in bit 0 before normalizing through updateChangedFlags, so each replay runs with the
        // original flags plus that bit.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        int extraFlags = this.extraFlags;
        ValuationEngineNativeAdsComponentsKt.adTagNative(this.adSize, modifier, composerParam, updatedChanged, extraFlags);
        return Unit.INSTANCE;
    }
}
