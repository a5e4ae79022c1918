/*
 * Holds all seven arguments of one nativeAdContainer call plus its changed flags, so the container
 * can be composed again with a fresh Composer. invoke forwards the arguments in constructor order.
 * The incoming changed value is only cast to Integer, which throws if it is null or of another
 * type.
 */
package ads.valuation;

import ad.listeners.AdCallbacks;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValuationItemContent implements Function2 {
    public final String adKey;
    public final AdCallbacks adCallbacks;
    public final Interaction adState;
    public final ObstructionStore adLoader;
    public final Modifier modifier;
    /**
     * Both composable lambdas are forwarded as they are, textStyle before contentStyle.
     */
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final androidx.compose.runtime.internal.ComposableLambda contentStyle;
    /**
     * These are the raw changed flags from the original call; invoke sets bit 0 and passes them
     * through updateChangedFlags before replaying.
     */
    public final int flags;

    public ValuationItemContent(String adKey, AdCallbacks adCallbacks, Interaction adState, ObstructionStore adLoader, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda textStyle, androidx.compose.runtime.internal.ComposableLambda contentStyle, int flags) {
        this.adKey = adKey;
        this.adCallbacks = adCallbacks;
        this.adState = adState;
        this.adLoader = adLoader;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.contentStyle = contentStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerParam = (Composer) composer;
        ((Integer) changed).getClass();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AdCallbacks adCallbacks = this.adCallbacks;
        androidx.compose.runtime.internal.ComposableLambda textStyle = this.textStyle;
        androidx.compose.runtime.internal.ComposableLambda contentStyle = this.contentStyle;
        ValuationEngineNativeAdsComponentsKt.nativeAdContainer(this.adKey, adCallbacks, this.adState, this.adLoader, this.modifier, textStyle, contentStyle, composerParam, updatedChanged);
        return Unit.INSTANCE;
    }
}
