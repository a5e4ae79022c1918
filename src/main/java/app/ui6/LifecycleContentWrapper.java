/*
 * Restart-scope callback that re-runs ComposableLifecycle with the captured lifecycle owner and
 * content lambda when Compose recomposes that scope.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;

public final class LifecycleContentWrapper implements Function2 {
    public final LifecycleOwner owner;
    public final Function2 content;

    public LifecycleContentWrapper(LifecycleOwner owner, Function2 content, int changed) {
        this.owner = owner;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags(1) sets the force bit, so the re-run does not skip. The incoming
        // changed value is only checked by the cast above.
        ComposableLifecycleKt.ComposableLifecycle(this.owner, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
