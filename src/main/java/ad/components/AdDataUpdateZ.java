/*
 * Re-runs the AdPlaceholderButton composable with the captured placeholder data on the composer
 * passed first, ignoring the second argument.
 */
package ad.components;

import kotlin.Unit;

import placeholder.PlaceholderType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AdDataUpdateZ implements Function2 {
    public final PlaceholderType data;
    public final int changed;

    public AdDataUpdateZ(PlaceholderType data, int changed) {
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed mask gets its lowest bit set before updateChangedFlags adjusts it for
        // the call.
        AdPlaceholdersKt.AdPlaceholderButton(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
