package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes the back icon button with its callback, color and modifier.
 */
public final class GarretixHeadingContent implements Yw.p_2 {
    public final Yw.a_2 onBack;
    public final long color;
    public final Modifier modifier;

    public GarretixHeadingContent(Yw.a_2 onBack, long color, Modifier modifier, int changed) {
        this.onBack = onBack;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        // Flags are rebuilt from 1; the changed value given to the constructor is ignored.
        int changedFlags = Q9.c_2.c(1);
        GarretixComponents.backIconButton(this.onBack, this.color, this.modifier, composer, changedFlags);
        return Iw.G_2.a;
    }

}
