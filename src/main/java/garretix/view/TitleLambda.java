package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry for headerImagePagerIndicator, forwarding both ints and the modifier.
 */
public final class TitleLambda implements Yw.p_2 {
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
        e0.j_2 composer = (e0.j_2) obj;
        ((Integer) obj2).intValue();
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.headerImagePagerIndicator(this.$enabler, this.$count, this.$modifier, composer, Q9.c_2.c(1));
        return Iw.G_2.a;
    }
}
