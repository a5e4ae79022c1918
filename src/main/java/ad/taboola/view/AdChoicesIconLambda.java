/*
 * Restart lambda for AdChoicesIcon: when the composition runtime invokes it with a Composer, it
 * calls AdChoicesIcon again with the stored modifier.
 */
package ad.taboola.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdChoicesIconLambda implements Function2 {
    public final Modifier modifier;

    public AdChoicesIconLambda(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Flags come from the constant 1 on every call, so the constructor's changedFlags and the
        // unboxed second argument have no effect on the re-call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TaboolaCommonComponentsKt.AdChoicesIcon(modifier, (Composer) obj, $changed);
        return Unit.INSTANCE;
    }
}
