/*
 * Compose restart callback that replays GoogleAdComponents.adaptiveItem for a
 * GoogleAdaptiveBannerConfig, using arguments captured when the original call was made. Compose
 * passes a Composer and an Integer to invoke. The item is rebuilt from the stored config, slot
 * registry, AdCallbacks, size resolvers, Interaction, obstruction store, impressionListener
 * string, modifier, content lambda and EventListener.
 */
package ads.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ads.config3.GoogleAdaptiveBannerConfig;

import ad.listeners.AdCallbacks;

import app.ads.google.AdSlotRegistry;

import app.events.listen.EventListener;

import app.googleads.GoogleAdSizes;

import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;

import androidx.compose.runtime.Composer;

public final class SlotContentInvoker implements Function2 {
    public final GoogleAdaptiveBannerConfig adConfig;
    /**
     * Holds the AdSlotRegistry, which goes second to adaptiveItem; the AdCallbacks object lives in
     * adRefreshEventListener and goes third.
     */
    public final AdSlotRegistry adCallbacks;
    public final AdCallbacks adRefreshEventListener;
    public final GoogleAdSizes adSizeResolvers;
    public final Interaction adId;
    public final ObstructionStore obstructionRegistry;
    public final String impressionListener;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 content;
    public final EventListener externalContainer;
    public final int $$changed;

    public SlotContentInvoker(
        GoogleAdaptiveBannerConfig googleAdaptiveBannerConfig,
        AdSlotRegistry adCallbacks,
        AdCallbacks adRefreshEventListener,
        GoogleAdSizes adSizeResolvers,
        Interaction adId,
        ObstructionStore obstructionRegistry,
        String impressionListener,
        androidx.compose.ui.Modifier modifier,
        Function2 content,
        EventListener externalContainer,
        int i
    ) {
        this.adConfig = googleAdaptiveBannerConfig;
        this.adCallbacks = adCallbacks;
        this.adRefreshEventListener = adRefreshEventListener;
        this.adSizeResolvers = adSizeResolvers;
        this.adId = adId;
        this.obstructionRegistry = obstructionRegistry;
        this.impressionListener = impressionListener;
        this.modifier = modifier;
        this.content = content;
        this.externalContainer = externalContainer;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on so the replay is not skipped; for $$changed = 6 (0b110),
        // updateChangedFlags gets 7 (0b111), while a value with bit 0 already set, such as 7, is
        // unchanged by the OR.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        GoogleAdaptiveBannerConfig googleAdaptiveBannerConfig = this.adConfig;
        AdCallbacks adCallbacks = this.adRefreshEventListener;
        GoogleAdSizes googleAdSizes = this.adSizeResolvers;
        Function2 function2 = this.content;
        EventListener eventListener = this.externalContainer;
        // Composer and flags go last, after the ten captured values, in the order adaptiveItem
        // declares.
        GoogleAdComponents.adaptiveItem(
            googleAdaptiveBannerConfig,
            this.adCallbacks,
            adCallbacks,
            googleAdSizes,
            this.adId,
            this.obstructionRegistry,
            this.impressionListener,
            this.modifier,
            function2,
            eventListener,
            composer2,
            updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
