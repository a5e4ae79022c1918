/*
 * Wraps a click action and a modifier companion as a two-argument composable body; when the
 * composer invokes it, it renders ReadComponentsKt.MoveToTopFooter with both values.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ReadActionContent implements Function2 {
    public final Function0 action;
    public final Modifier.Companion alignment;

    /**
     * The changed argument is accepted but never stored, and the caller's changed value is ignored
     * too: each call derives its flags from a fixed 1.
     */
    public ReadActionContent(Function0 function0, Modifier.Companion companion, int changed) {
        this.action = function0;
        this.alignment = companion;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReadComponentsKt.MoveToTopFooter(this.action, this.alignment, $composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
