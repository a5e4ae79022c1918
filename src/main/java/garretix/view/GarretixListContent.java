package garretix.view;

import java.util.List;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes the garretix list with its items, pager and modifier.
 */
public final class GarretixListContent implements Yw.p_2 {
    public final List items;
    public final M.b_2 pager;
    public final Modifier modifier;

    public GarretixListContent(List items, M.b_2 pager, Modifier modifier, int changed) {
        this.items = items;
        this.pager = pager;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        // Flags are built from the constant 7 every time.
        int changedFlags = Q9.c_2.c(7);
        GarretixScreenKt.GarretixList(this.items, this.pager, this.modifier, composer, changedFlags);
        return Iw.G_2.a;
    }
}
