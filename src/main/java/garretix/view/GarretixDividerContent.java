package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes the garretix divider with its modifier.
 */
public final class GarretixDividerContent implements Yw.p_2 {
    public final Modifier modifier;

    public GarretixDividerContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        // Flags start from 1 on every restart.
        int updatedChangedFlags = Q9.c_2.c(1);
        GarretixComponents.garretixDivider(this.modifier, composer, updatedChangedFlags);
        return Iw.G_2.a;
    }
}
