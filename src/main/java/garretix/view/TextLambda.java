package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry for publisherExpandChip, forwarding the label, click handler and modifier.
 */
public final class TextLambda implements Yw.p_2 {
    public final Yw.a_2 $onClick;
    public final Modifier $publisherModifier;
    public final String $showText;

    public TextLambda(String str, Yw.a_2 function0, Modifier modifier, int i) {
        this.$showText = str;
        this.$onClick = function0;
        this.$publisherModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        ((Integer) obj2).intValue();
        String str = this.$showText;
        Yw.a_2 function0 = this.$onClick;
        Modifier modifier = this.$publisherModifier;
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.publisherExpandChip(str, function0, modifier, composer, Q9.c_2.c(1));
        return Iw.G_2.a;
    }
}
