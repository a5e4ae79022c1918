/*
 * Replays VerticalTopAppBarKt.VerticalTopAppBar with every argument captured at the first call, so
 * Compose can restart just that app bar scope. The callee gets the Composer supplied at restart,
 * the captured changed flags with bit 1 set, and the captured defaults mask.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HeaderContentLambda implements Function2 {
    public final int defaults;
    public final Function0 primaryAction;
    public final boolean primaryFlag;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final long color;
    public final Function0 secondaryAction;
    public final boolean secondaryFlag;
    /**
     * The caller's flags as given; invoke sets bit 1 on them before each replay.
     */
    public final int changed;

    public HeaderContentLambda(Function0 primaryAction, boolean primaryFlag, androidx.compose.ui.Modifier modifier, androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior, androidx.compose.runtime.internal.ComposableLambda content, long color, Function0 secondaryAction, boolean secondaryFlag, int changed, int defaults) {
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

    /**
     * Throws ClassCastException or NullPointerException if the second argument is not a non-null
     * Integer; otherwise its value is unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Example: captured flags of 6 become 7 before updateChangedFlags rewrites them.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VerticalTopAppBarKt.VerticalTopAppBar(this.primaryAction, this.primaryFlag, this.modifier, this.scrollBehavior, this.content, this.color, this.secondaryAction, this.secondaryFlag, (Composer) obj, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
