/*
 * A composable lambda that draws SummarizedBadge with the modifier and text captured at
 * construction.
 */
package app.ui.smarticles;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class StringArgInvoker implements Function2 {
    public final String argument;
    public final Modifier modifier;

    /**
     * The int parameter is not stored.
     */
    public StringArgInvoker(int i, Modifier modifier2, String str) {
        this.argument = str;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The incoming changed value is unboxed but not used, and the flags from
        // updateChangedFlags(1) go to SummarizedBadge instead.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier2 = this.modifier;
        String str = this.argument;
        SummarizedBadgeKt.SummarizedBadge(modifier2, str, composer, i, 0);
        return Unit.INSTANCE;
    }
}
