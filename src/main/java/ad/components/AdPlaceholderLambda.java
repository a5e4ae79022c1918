/*
 * Re-runs AdPlaceholder for the captured AdLoadingKind and modifier on the composer passed first,
 * ignoring the second argument, so each re-run draws the same kind and modifier.
 */
package ad.components;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AdPlaceholderLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final AdLoadingKind type;

    public AdPlaceholderLambda(AdLoadingKind loadingKind, Modifier modifier, int changed) {
        this.type = loadingKind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of the stored changed mask is set before updateChangedFlags.
        AdPlaceholderKt.AdPlaceholder(this.type, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

}
