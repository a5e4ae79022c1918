/*
 * Compose calls invoke with the active Composer and an int that is read and ignored; the
 * CloseButtonTopAppBar call is rebuilt from the fields alone, in the constructor order title,
 * icon, modifier.
 */
package app.ui.appbar;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/**
 * Restart callback that re-invokes CloseButtonTopAppBar with the captured title, icon, modifier and the
 * original flags.
 */
public final class TitledAppBarRecomposer implements Function2 {
    public final String title;
    public final Function0 icon;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public TitledAppBarRecomposer(String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.title = str;
        this.icon = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets bit 0, the force flag, so the replay cannot skip; updateChangedFlags
        // adjusts the stored per-parameter bits before they are passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CloseButtonTopAppBarKt.CloseButtonTopAppBar(this.title, this.icon, this.modifier, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
