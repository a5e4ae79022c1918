package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry for publisherChip that replays the captured arguments; the second invoke
 * argument is ignored and the stored changed mask is reused.
 */
public final class GarretixContentLambda implements Yw.p_2 {
    public final int $changed;
    public final m0.c_2 $content;
    public final Yw.a_2 $onClick;
    public final Modifier $garretixModifier;

    public GarretixContentLambda(Yw.a_2 function0, Modifier modifier, m0.c_2 composableLambda, int i) {
        this.$onClick = function0;
        this.$garretixModifier = modifier;
        this.$content = composableLambda;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        ((Integer) obj2).intValue();
        Yw.a_2 function0 = this.$onClick;
        Modifier modifier = this.$garretixModifier;
        m0.c_2 composableLambda = this.$content;
        // OR-ing 1 into the changed mask sets the force-recompose bit before it is passed on.
        GarretixComponents.publisherChip(function0, modifier, composableLambda, composer, Q9.c_2.c(this.$changed | 1));
        return Iw.G_2.a;
    }
}
