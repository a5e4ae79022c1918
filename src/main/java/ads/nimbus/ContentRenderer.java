/*
 * Deferred call to NimbusAdViewProviderImpl.renderAd that captures every argument except the
 * Composer at construction and replays them when invoked. Its Composer-and-Integer shape fits a
 * Compose callback, so each invoke renders the same ad settings, content lambda, callbacks, sinks,
 * key and modifier again with whatever Composer it is handed.
 */
package ads.nimbus;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.ui.compose.ObstructionStore;
import app.ui.compose.Interaction;

import ads.config3.AdRequestInfo;

import ad.listeners.AdCallbacks;

import androidx.compose.runtime.internal.ComposableLambda;

import recompose.ComposeChangedFlags;

import androidx.compose.ui.Modifier;

public final class ContentRenderer implements Function2 {
    public final NimbusAdViewProviderImpl feedHandler;
    public final AdRequestInfo settings;
    public final ComposableLambda stateHolder;
    public final AdCallbacks callback;
    public final Interaction sink;
    public final ObstructionStore events;
    public final String key;
    public final Modifier modifier;
    /**
     * Flags captured at construction; invoke always sets their lowest bit before use.
     */
    public final int flags;

    public ContentRenderer(NimbusAdViewProviderImpl nimbusAdViewProviderImpl, AdRequestInfo aDSettings, ComposableLambda composableLambda, AdCallbacks adCallback, Interaction interactionSink, ObstructionStore obstructionSink, String str, Modifier modifier, int flags) {
        this.feedHandler = nimbusAdViewProviderImpl;
        this.settings = aDSettings;
        this.stateHolder = composableLambda;
        this.callback = adCallback;
        this.sink = interactionSink;
        this.events = obstructionSink;
        this.key = str;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Stored flags of 4 become 5 before updateChangedFlags adjusts them, so the lowest bit is
        // set even when the caller passed it clear.
        int flags = ComposeChangedFlags.updateChangedFlags(this.flags | 1);
        AdRequestInfo aDSettings = this.settings;
        ComposableLambda composableLambda = this.stateHolder;
        AdCallbacks adCallback = this.callback;
        String str = this.key;
        Modifier modifier = this.modifier;
        this.feedHandler.renderAd(aDSettings, composableLambda, adCallback, this.sink, this.events, str, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
