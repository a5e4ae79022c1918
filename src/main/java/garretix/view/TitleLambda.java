/*
 * Holds two integers and a modifier for headerImagePagerIndicator and calls it with them when
 * invoked, so the indicator can be composed again with the same inputs.
 */
package garretix.view;

import androidx.compose.ui.Modifier;

public final class TitleLambda implements kotlin.jvm.functions.Function2 {
    /**
     * $enabler and $count are forwarded as the first and second arguments, in that order.
     */
    public final int $enabler;
    public final int $count;
    public final Modifier $modifier;

    public TitleLambda(int i, int i2, Modifier modifier, int i3) {
        this.$enabler = i;
        this.$count = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.headerImagePagerIndicator(this.$enabler, this.$count, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
