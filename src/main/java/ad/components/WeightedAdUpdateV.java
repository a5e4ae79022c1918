/*
 * Re-runs NativeArticleAdPlaceholderContent with the captured weight, modifier and placeholder
 * data on the composer passed first, ignoring the second argument.
 */
package ad.components;

import kotlin.Unit;

import placeholder.PlaceholderType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WeightedAdUpdateV implements Function2 {
    public final PlaceholderType data;
    public final Modifier modifier;
    public final int textSize;
    public final float weight;

    /**
     * f becomes weight; textSize is used only as the changed mask, with its lowest bit set before
     * updateChangedFlags.
     */
    public WeightedAdUpdateV(float f, int textSize, Modifier modifier, PlaceholderType placeholderType) {
        this.weight = f;
        this.data = placeholderType;
        this.modifier = modifier;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The argument order differs from the constructor: weight, mask, modifier, composer, then
        // data.
        AdPlaceholdersKt.NativeArticleAdPlaceholderContent(this.weight, RecomposeScopeImplKt.updateChangedFlags(this.textSize | 1), this.modifier, composer, this.data);
        return Unit.INSTANCE;
    }

}
