/*
 * Captures the title, subtitle and modifier of one nativeMpuMetaData call so it can be re-run with
 * a new Composer. The incoming changed value is only checked to be an Integer.
 */
package ads.valuation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValuationHeaderContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int flags;

    public ValuationHeaderContent(String title, String subtitle, Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerParam = (Composer) composer;
        ((Integer) changed).getClass();
        // The replay uses the stored flags with bit 0 set, normalized by updateChangedFlags, and
        // not the changed argument.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String subtitle = this.subtitle;
        Modifier modifier = this.modifier;
        ValuationEngineNativeAdsComponentsKt.nativeMpuMetaData(this.title, subtitle, modifier, composerParam, updatedChanged);
        return Unit.INSTANCE;
    }
}
