/*
 * Re-runs ModularPlaceholderText with the captured height, modifier and baseHeight on the composer
 * passed first; the second argument is ignored.
 */
package ad.components;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AdSizedUpdateY implements Function2 {
    public final float height;
    public final Modifier modifier;
    public final float baseHeight;
    public final int changed;
    public final int index;

    /**
     * Constructor arguments map in order: f to height and f2 to baseHeight; index is passed last
     * to the composable, after the mask.
     */
    public AdSizedUpdateY(float f, Modifier modifier, float f2, int changed, int index) {
        this.height = f;
        this.modifier = modifier;
        this.baseHeight = f2;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed gets its lowest bit set before updateChangedFlags.
        AdPlaceholdersKt.ModularPlaceholderText(this.height, this.modifier, this.baseHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.index);
        return Unit.INSTANCE;
    }

}
