/*
 * Restart lambda that calls WatchComponents.VideoDurationChip again with the captured name and
 * modifier.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchIconComposable implements Function2 {
    public final String $name;
    public final int $changed;
    public final Modifier $modifier;


    public WatchIconComposable(int changed, Modifier modifier, String $name) {
        this.$name = $name;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Unlike the lambdas that use a constant, this one keeps the caller's flags and ORs in bit
        // 0. For example, stored 0b110 becomes 0b111 before updateChangedFlags. The name is passed
        // last, after the composer.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x01);
        String $name = this.$name;
        WatchComponents.VideoDurationChip(i, this.$modifier, composer, $name);
        return Unit.INSTANCE;
    }
}
