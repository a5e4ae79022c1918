/*
 * Captures every argument of one VeAdViewProviderImpl.attach call so the composable can be run
 * again later. When the runtime invokes this function with a Composer, the stored request, content
 * lambda, callbacks, interaction, obstruction store, tag and modifier go back to attach unchanged.
 * That Composer and a changed mask derived from the one first given are passed along with them.
 */
package app.ads.veads;

import kotlin.Unit;

import ad.listeners.AdCallbacks;

import ads.config3.AdRequestInfo;

import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CacheBindingContent implements Function2 {
    public final VeAdViewProviderImpl this$0;
    public final AdRequestInfo $source;
    public final androidx.compose.runtime.internal.ComposableLambda $key;
    public final AdCallbacks $filter;
    public final Interaction $config;
    public final ObstructionStore $policy;
    public final String $tag;
    public final Modifier $modifier;
    /**
     * Changed mask of the original call, kept so each rerun starts from the same flags the first
     * call received.
     */
    public final int $$changed;

    public CacheBindingContent(VeAdViewProviderImpl this$0, AdRequestInfo source, androidx.compose.runtime.internal.ComposableLambda key, AdCallbacks filter, Interaction config, ObstructionStore policy, String tag, Modifier modifier, int changed) {
        this.this$0 = this$0;
        this.$source = source;
        this.$key = key;
        this.$filter = filter;
        this.$config = config;
        this.$policy = policy;
        this.$tag = tag;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Keeps the caller's changed bits, adds bit 1 to force the call, then adjusts the mask
        // through RecomposeScopeImplKt.updateChangedFlags.
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AdRequestInfo adRequestInfo = this.$source;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.$key;
        AdCallbacks adCallbacks = this.$filter;
        String str = this.$tag;
        Modifier modifier = this.$modifier;
        // The stored values are forwarded in the order of attach's parameters, with this rerun's
        // Composer and the adjusted mask last.
        this.this$0.attach(adRequestInfo, composableLambda, adCallbacks, this.$config, this.$policy, str, modifier, composer, $dirty);
        return Unit.INSTANCE;
    }
}
