/*
 * Restart lambda that calls WatchComponents.WatchItemMetaData again with the captured modifier and
 * three strings.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchTextComposable implements Function2 {
    public final String $caption;
    public final int $changed;
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;


    /**
     * The parameters arrive in a different order than the fields are declared. changed is kept and
     * reused by invoke.
     */
    public WatchTextComposable(int changed, Modifier modifier, String $title, String $subtitle, String $caption) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$modifier = modifier;
        this.$caption = $caption;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Sets bit 0 on the stored flags, so 4 becomes 5. The flags go first, then the modifier
        // and composer, then the title, subtitle and caption.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x01);
        WatchComponents.WatchItemMetaData(i, this.$modifier, composer, this.$title, this.$subtitle, this.$caption);
        return Unit.INSTANCE;
    }
}
