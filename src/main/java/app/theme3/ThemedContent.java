/*
 * Function2 that calls ThemeBridge.appTheme again with its stored long, content, flags and mask,
 * ignoring the changed value it receives.
 */
package app.theme3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
    public final long shapes;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int flags;
    public final int mask;

    public ThemedContent(long shapes, androidx.compose.runtime.internal.ComposableLambda content, int flags, int mask) {
        super();
        this.shapes = shapes;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing 1 into the stored flags before updateChangedFlags marks the call as forced, so
        // appTheme does not skip it.
        ThemeBridge.appTheme(this.shapes, (Function2) this.content, (androidx.compose.runtime.Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
