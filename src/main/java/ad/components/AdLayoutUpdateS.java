/*
 * Re-runs ModularMpuAdLoadingPlaceholder with the captured modifier on the composer passed first;
 * the second argument is ignored and the result is always Unit.
 */
package ad.components;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AdLayoutUpdateS implements Function2 {
    public final int changed;
    public final Modifier modifier;

    public AdLayoutUpdateS(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed mask has its lowest bit set, then passes through updateChangedFlags
        // before the call.
        AdPlaceholdersKt.ModularMpuAdLoadingPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

}
