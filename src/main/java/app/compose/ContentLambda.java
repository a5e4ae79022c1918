/*
 * A Compose content lambda that captures a title, a subtitle, an action callback and a modifier.
 * When it is invoked with a Composer, it renders ReloadSnackbar with them.
 */
package app.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {

    public final Function0 action;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    /**
     * The changed argument is accepted here but not kept in a field, so it plays no part in later
     * rendering.
     */
    public ContentLambda(String title, String subtitle, Function0 action, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags handed on are derived from the constant 1 through updateChangedFlags, not from
        // the value of changedArg.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 action = this.action;
        Modifier modifier = this.modifier;
        // The action and modifier are read into locals first, then passed with the composer, the
        // computed flags and a final 0.
        ReloadSnackbarKt.ReloadSnackbar(this.title, this.subtitle, action, modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
