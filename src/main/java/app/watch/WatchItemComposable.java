/*
 * Restart lambda that calls WatchComponents.WatchVideoDescriptionItem again on recomposition. It
 * passes the captured click callback, modifier, four strings and enabled flag.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchItemComposable implements Function2 {
    public final String $caption;
    public final String $subtitle;
    /**
     * $$dirty holds the flags given to the constructor as $$changed. $$default is passed back to
     * the composable unchanged.
     */
    public final int $$dirty;
    public final int $$default;
    public final String $title;
    public final Function0 $onClick;

    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $label;


    public WatchItemComposable(int $$changed, int $$default, Function0 $onClick, Modifier $modifier, String $title, String $subtitle, String $caption, String $label, boolean $enabled) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$caption = $caption;
        this.$label = $label;
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$$dirty = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // ORing 0x01 sets the lowest flag bit, so a stored 4 becomes 5 before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 0x01);
        Function0 $onClick = this.$onClick;
        // The argument order differs from the fields: the two flag ints and the callback come
        // first, the composer sits before the strings, and enabled comes last.
        WatchComponents.WatchVideoDescriptionItem(i, this.$$default, $onClick, this.$modifier, composer, this.$title, this.$subtitle, this.$caption, this.$label, this.$enabled);
        return Unit.INSTANCE;
    }
}
