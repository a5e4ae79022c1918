/*
 * Replays the garretix list by passing the stored items, pager state and modifier to
 * GarretixScreenKt.GarretixList.
 */
package garretix.view;

import java.util.List;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes the garretix list with its items, pager and modifier.
 */
public final class GarretixListContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final androidx.compose.foundation.pager.PagerState pager;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public GarretixListContent(List items, androidx.compose.foundation.pager.PagerState pager, Modifier modifier, int changed) {
        this.items = items;
        this.pager = pager;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Flags from the caller are not used; the constant 7 goes through updateChangedFlags on
        // every call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        GarretixScreenKt.GarretixList(this.items, this.pager, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
