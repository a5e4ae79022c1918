/*
 * Compose hands invoke the active Composer and an int that is read and dropped; the
 * DefaultTopAppBar call is rebuilt only from the fields, so it reflects the arguments captured
 * when the scope was registered.
 */
package app.ui.appbar;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Restart callback for DefaultTopAppBar; keeps all four arguments and both flag words so a
 * recomposition repeats the exact call.
 */
public final class ActionsAppBarRecomposer implements Function2 {
    public final String title;
    public final Function0 navigationIcon;
    public final Modifier modifier;
    public final Function3 actions;
    public final int changed;
    /**
     * Mask of parameters the caller left out, passed back unchanged so those defaults are applied
     * again.
     */
    public final int defaultFlags;

    public ActionsAppBarRecomposer(String str, Function0 function0, Modifier modifier, Function3 composableLambda, int i, int i2) {
        this.title = str;
        this.navigationIcon = function0;
        this.modifier = modifier;
        this.actions = composableLambda;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets bit 0, the force flag in Compose's changed encoding, so the replayed call
        // cannot skip; updateChangedFlags adjusts the per-parameter bits for reuse.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DefaultTopAppBarKt.DefaultTopAppBar(this.title, this.navigationIcon, this.modifier, this.actions, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
