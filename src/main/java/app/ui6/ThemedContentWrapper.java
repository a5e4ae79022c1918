/*
 * Restart-scope callback that re-invokes LoadMoreErrorBar with its captured modifier, enabled flag
 * and content function.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ThemedContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;

    public ThemedContentWrapper(androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags(1) forces the re-run not to skip, and 0 fills the final argument. No
        // stored mask is used.
        LoadMoreErrorBarKt.LoadMoreErrorBar(this.modifier, this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
