/*
 * Re-runs the NativeLargeAdContent composable with the captured placeholder data and modifier, on
 * the composer passed as the first argument; the second argument is ignored.
 */
package ad.components;

import kotlin.Unit;

import placeholder.PlaceholderType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AdDataUpdateX implements Function2 {
    public final PlaceholderType data;
    public final Modifier modifier;
    public final int textSize;

    public AdDataUpdateX(int textSize, Modifier modifier, PlaceholderType placeholderType) {
        this.textSize = textSize;
        this.modifier = modifier;
        this.data = placeholderType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // textSize serves only as the changed mask here; its lowest bit is set before
        // updateChangedFlags, whatever the stored value.
        AdPlaceholdersKt.NativeLargeAdContent(RecomposeScopeImplKt.updateChangedFlags(this.textSize | 1), this.modifier, composer, this.data);
        return Unit.INSTANCE;
    }

}
