package ui.verticals;

import Iw.Unit;
import Yw.Function0;
import Yw.Function2;
import e0.Composer;

/**
 * Restart block for VerticalTopAppBar; it holds every argument, including the defaults mask that
 * decides which ones are replaced.
 */
public final class HeaderContentLambda implements Function2 {
    public final int defaults;
    public final Function0 primaryAction;
    public final boolean primaryFlag;
    public final androidx.compose.ui.Modifier modifier;
    public final a0.l3_2 scrollBehavior;
    public final m0.c_2 content;
    public final long color;
    public final Function0 secondaryAction;
    public final boolean secondaryFlag;
    public final int changed;

    public HeaderContentLambda(Function0 primaryAction, boolean primaryFlag, androidx.compose.ui.Modifier modifier, a0.l3_2 scrollBehavior, m0.c_2 content, long color, Function0 secondaryAction, boolean secondaryFlag, int changed, int defaults) {
        this.primaryAction = primaryAction;
        this.primaryFlag = primaryFlag;
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.content = content;
        this.color = color;
        this.secondaryAction = secondaryAction;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 1 tells the callee that the stored values are real arguments, not defaults
        // to recompute.
        int changedFlags = Q9.c_2.c(this.changed | 1);
        // The defaults mask is passed unchanged, so the same parameters fall back to their
        // defaults on each restart.
        VerticalTopAppBarKt.VerticalTopAppBar(this.primaryAction, this.primaryFlag, this.modifier, this.scrollBehavior, this.content, this.color, this.secondaryAction, this.secondaryFlag, (Composer) obj, changedFlags, this.defaults);
        return Unit.a;
    }
}
