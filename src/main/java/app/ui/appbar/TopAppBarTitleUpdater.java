/*
 * Restart lambda that CenterAlignedTopAppBarWithTitle registers with its recompose scope; invoke
 * replays that composable with the stored title, modifier, navigation icon and actions, ignoring
 * the int argument.
 */
package app.ui.appbar;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

public final class TopAppBarTitleUpdater implements Function2 {
    public final String title;
    public final Modifier modifier;
    /**
     * Holds the navigation icon lambda, and windowInsets holds the actions lambda, matching where
     * each is passed in the replay.
     */
    public final Function2 colors;
    public final Function3 windowInsets;
    public final int changed;
    public final int defaultFlags;

    public TopAppBarTitleUpdater(String str, Modifier modifier, Function2 composableLambda, Function3 function3, int i, int i2) {
        this.title = str;
        this.modifier = modifier;
        this.colors = composableLambda;
        this.windowInsets = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on so the replay cannot skip. defaultFlags goes back unchanged, so a
        // null modifier or icon captured during a skip is replaced by its default again.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CenterAlignedTopAppBarWithTitleKt.CenterAlignedTopAppBarWithTitle(this.title, this.modifier, this.colors, this.windowInsets, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
