package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry that renders garretixLoadingScreen with the captured modifier.
 */
public final class SectionHeaderLambda implements Yw.p_2 {
    public final Modifier.Companion $modifier;

    public SectionHeaderLambda(Modifier.Companion companion, int i) {
        this.$modifier = companion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        ((Integer) obj2).intValue();
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.garretixLoadingScreen(this.$modifier, composer, Q9.c_2.c(1));
        return Iw.G_2.a;
    }
}
