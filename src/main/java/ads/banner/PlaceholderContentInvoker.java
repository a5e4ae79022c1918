/*
 * Replays the GoogleNativeAdComponentsKt.GoogleNativeItem composable with arguments captured at
 * construction, as a Compose restart callback taking a Composer and a changed-flags Integer.
 * Because every argument sits in a final field, Compose can call this later, outside the original
 * call. It then rebuilds the same item from the same config, callbacks, registries, size
 * resolvers, content lambda and modifier.
 */
package ads.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ads.config3.GoogleNativeConfig;

import ad.listeners.AdCallbacks;

import app.ads.google.AdHolderRegistry;

import app.googleads.GoogleAdSizes;

import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;

import androidx.compose.runtime.Composer;

public final class PlaceholderContentInvoker implements Function2 {
    public final GoogleNativeConfig adConfig;
    public final AdCallbacks adCallbacks;
    public final AdHolderRegistry adHolderRegistry;
    public final Interaction adId;
    public final ObstructionStore obstructionRegistry;
    public final GoogleAdSizes adSizeResolvers;
    public final String impressionListener;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed-flags bitmask of the original call, reused for every replay.
     */
    public final int $$changed;

    public PlaceholderContentInvoker(
        GoogleNativeConfig googleNativeConfig,
        AdCallbacks adCallbacks,
        AdHolderRegistry adHolderRegistry,
        Interaction adId,
        ObstructionStore obstructionRegistry,
        GoogleAdSizes adSizeResolvers,
        String impressionListener,
        androidx.compose.runtime.internal.ComposableLambda content,
        androidx.compose.ui.Modifier modifier,
        int i
    ) {
        this.adConfig = googleNativeConfig;
        this.adCallbacks = adCallbacks;
        this.adHolderRegistry = adHolderRegistry;
        this.adId = adId;
        this.obstructionRegistry = obstructionRegistry;
        this.adSizeResolvers = adSizeResolvers;
        this.impressionListener = impressionListener;
        this.content = content;
        this.modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // OR-ing in 1 sets bit 0, the force flag, so the replayed call recomposes instead of being
        // skipped; for $$changed = 4 (0b100), updateChangedFlags receives 5 (0b101).
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        GoogleNativeConfig googleNativeConfig = this.adConfig;
        AdCallbacks adCallbacks = this.adCallbacks;
        GoogleAdSizes googleAdSizes = this.adSizeResolvers;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.content;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Argument order must match GoogleNativeItem's parameters exactly: config, callbacks,
        // holder registry, adId, obstruction store, sizes, impressionListener, content, modifier,
        // then composer and flags.
        GoogleNativeAdComponentsKt.GoogleNativeItem(googleNativeConfig, adCallbacks, this.adHolderRegistry, this.adId, this.obstructionRegistry, googleAdSizes, this.impressionListener, composableLambda, modifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
