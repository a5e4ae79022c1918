/*
 * Composable callback taking a Composer and an Integer that calls ContentHeader again with the
 * three strings, enabled flag, click handler, modifier and description it captured. The Integer is
 * unboxed and ignored; the call returns Unit.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRenderer implements Function2 {

    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String description;
    /**
     * Caller's change mask; invoke sets bit 0 of it before normalizing.
     */
    public final int changed;
    public final int defaults;


    /**
     * Parameter order differs from field order; each argument is stored in the field of the same
     * name, so callers must match this constructor's order, not the call's.
     */
    public ButtonRenderer(final int changed, final int defaults, final Function0 onClick, final Modifier modifier,
            final String title, final String subtitle, final String actionLabel, final String description,
            final boolean enabled) {
        this.changed = changed;
        this.defaults=defaults;
        this.onClick=onClick;
        this.modifier=modifier;
        this.title=title;
        this.subtitle=subtitle;
        this.actionLabel=actionLabel;
        this.description=description;
        this.enabled =enabled;
    }


    /**
     * p0 must be a Composer and p1 an Integer, otherwise the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // ORing 1 sets the lowest bit before updateChangedFlags normalizes the mask, so a changed
        // of 6 goes in as 7.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String actionLabel = this.actionLabel;
        String description = this.description;
        // defaults is forwarded exactly as captured, without updateChangedFlags.
        int defaults = this.defaults;
        String subtitle = this.subtitle;
        String title = this.title;
        // ContentHeader's compiled order: (id, title, subtitle, isFollowed, onNotInterestedClick, modifier, screen,
        // composer, changed, default); the fields hold them in that order. All four strings are positional,
        // so a swap would still compile.
        ContentHeaderKt.ContentHeader(title, subtitle, actionLabel, this.enabled, this.onClick, this.modifier, description, composer, n, defaults);
        return Unit.INSTANCE;
    }
}
