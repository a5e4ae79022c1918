package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry that renders garretixLoadingScreen with the captured modifier.
 */
public final class SectionHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier.Companion $modifier;

    public SectionHeaderLambda(Modifier.Companion companion, int i) {
        this.$modifier = companion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.garretixLoadingScreen(this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
