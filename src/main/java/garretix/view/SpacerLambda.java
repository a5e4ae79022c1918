package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry that renders loadingPublisherRow with the captured modifier.
 */
public final class SpacerLambda implements Yw.p_2 {
    public final Modifier $modifier;

    public SpacerLambda(Modifier modifier, int i) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        ((Integer) obj2).intValue();
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.loadingPublisherRow(this.$modifier, composer, Q9.c_2.c(1));
        return Iw.G_2.a;
    }
}
