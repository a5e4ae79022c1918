/*
 * Compose restart lambda that calls InfobarHost again with the model, data source, modifier and
 * flag it captured. This lets the runtime re-run that scope with the same inputs and a Composer it
 * supplies.
 */
package infobar;

import app.ui.compose.ObstructionStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final Modifier $modifier;
    public final ScreenDataSource $service;
    public final int $changed;
    public final int $changed1;
    public final ObstructionStore config;
    public final InfobarModel content;
    public final boolean enabled;

    public ScreenContentLambda(ObstructionStore obstructionStore, InfobarModel configurationModel, ScreenDataSource screenService, Modifier modifier, boolean z, int i, int i2) {
        this.config = obstructionStore;
        this.content = configurationModel;
        this.$service = screenService;
        this.$modifier = modifier;
        this.enabled = z;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets the lowest bit of the captured changed flags before updateChangedFlags
        // adjusts them; for example, 4 becomes 5. $changed1 is passed through unchanged.
        InfobarHostKt.InfobarHost(this.config, this.content, this.$service, this.$modifier, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
