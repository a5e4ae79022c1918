/*
 * Restart lambda that calls WatchScreenKt.WatchVideoItem again on recomposition. It passes six
 * captured strings, the click callback, the Modifier.Companion and the retry callback.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchScreenComposable implements Function2 {
    public final String $actionText;
    public final String $description;
    public final Function0 $onClick;
    public final Function0 $onRetry;
    public final String $subtitle;
    public final String $title;
    public final String $url;
    public final Modifier.Companion $modifier;
    public final String $label;


    /**
     * $changed is not stored. invoke builds its flags from the constant 1.
     */
    public WatchScreenComposable(String $title, String $subtitle, String $description, String $label, String $actionText, String $url, Function0 $onClick, Modifier.Companion $modifier, Function0 $onRetry, int $changed) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$description = $description;
        this.$label = $label;
        this.$actionText = $actionText;
        this.$url = $url;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$onRetry = $onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The unqualified names here are this instance's final fields. The second invoke argument
        // is ignored.
        WatchScreenKt.WatchVideoItem($title, $subtitle, $description, $label, $actionText, $url, $onClick, $modifier, $onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
