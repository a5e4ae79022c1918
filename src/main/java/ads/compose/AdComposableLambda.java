/*
 * Captures every argument of an ad composable call so the call can be run again with a new
 * Composer, in the two-argument shape Compose uses for restartable content. invoke forwards the
 * stored request info, content lambda, callbacks, interaction, obstruction store, label and
 * modifier unchanged to GoogleAdViewProviderImpl.attach. Only the change mask is recomputed on
 * each run.
 */
package ads.compose;

import kotlin.Unit;

import ad.listeners.AdCallbacks;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ads.config3.AdRequestInfo;

import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;

import androidx.compose.ui.Modifier;

public final class AdComposableLambda implements Function2 {
    public final AdRequestInfo state;
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    public final AdCallbacks config;
    public final Interaction theme;
    public final ObstructionStore options;
    public final String label;
    public final Modifier modifier;
    /**
     * Change bitmask from the first call, passed again on every run after adjustment.
     */
    public final int changed;
    public final GoogleAdViewProviderImpl target;

    public AdComposableLambda(GoogleAdViewProviderImpl googleAdViewProviderImpl,
                              AdRequestInfo adRequestInfo,
                              androidx.compose.runtime.internal.ComposableLambda colors,
                              AdCallbacks adCallbacks,
                              Interaction interaction,
                              ObstructionStore obstructionStore,
                              String str,
                              Modifier modifier,
                              int changed) {
        this.target = googleAdViewProviderImpl;
        this.state = adRequestInfo;
        this.colors = colors;
        this.config = adCallbacks;
        this.theme = interaction;
        this.options = obstructionStore;
        this.label = str;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the mask, so a stored
        // 0b110 goes in as 0b111 and Compose treats the run as forced rather than skippable.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        // The Integer argument from invoke is unused; only the recomputed mask reaches attach.
        target.attach(state, colors, config, theme, options, label, modifier, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
