package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry that renders loadingPublisherRow with the captured modifier.
 */
public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;

    public SpacerLambda(Modifier modifier, int i) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.loadingPublisherRow(this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
