/*
 * Restart lambda that calls WatchScreenKt.WatchHeaderContent again with the captured callback,
 * five strings and modifier each time Compose recomposes this scope.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchActionComposable implements Function2 {
    public final String $caption;
    public final String $text;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onAction;
    public final Modifier $modifier;
    public final String $label;


    /**
     * The $changed argument is not stored. invoke always derives its flags from the constant 1.
     */
    public WatchActionComposable(Function0 $onAction, String $title, String $subtitle, String $label, String $text, String $caption, Modifier modifier, int $changed) {
        this.$onAction = $onAction;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$label = $label;
        this.$text = $text;
        this.$caption = $caption;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // updateChangedFlags(1) supplies only the lowest flag bit for the repeated call. The
        // second invoke argument is ignored, and the call passes the fields in its own parameter
        // order.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WatchScreenKt.WatchHeaderContent(this.$onAction, this.$title, this.$subtitle, this.$label, this.$text, this.$caption, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
