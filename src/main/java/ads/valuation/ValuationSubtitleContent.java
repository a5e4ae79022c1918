/*
 * Re-invokes nativeMpuAdContent with captured click handlers and four strings. It acts as a
 * Function2 that takes a Composer and a changed Integer, and the Integer is only cast-checked.
 */
package ads.valuation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValuationSubtitleContent implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String title;
    public final String subtitle;
    public final String leftText;
    public final String rightText;

    public ValuationSubtitleContent(int flags, Function0 onClick, Function0 onLongClick, String title, String subtitle, String leftText, String rightText) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.title = title;
        this.subtitle = subtitle;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerParam = (Composer) composer;
        ((Integer) changed).getClass();
        // Uses the constant 1 rather than any captured value, so every replay passes
        // updateChangedFlags(1) as its changed flags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        String leftText = this.leftText;
        String rightText = this.rightText;
        // leftText and rightText fill the two trailing string slots, which ValuationNativeAdItem
        // fills with an item's image URL and id.
        ValuationEngineNativeAdsComponentsKt.nativeMpuAdContent(updatedChanged, this.onClick, this.onLongClick, composerParam, this.title, this.subtitle, leftText, rightText);
        return Unit.INSTANCE;
    }
}
