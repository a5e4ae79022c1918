package app.theme3;

import e0.j_2;
import e0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the caller's content in a surface-style container inside the theme.
 */
public final class ThemeContent implements Function2 {
    public final m0.c_2 content;

    public ThemeContent(m0.c_2 content) {
        super();
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        // Nothing changed and the composer allows skipping this group.
        if((changed & 3) == 2 && composer.i()) {
            composer.D();
        }
        else {
            if(o_2.h()) {
                o_2.l(315210920, changed, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<anonymous> (AppTheme.kt:43)");
            }

            // Mask 7 leaves the first three arguments at their defaults.
            a0.v0_2.a(null, null, null, this.content, composer, 0, 7);
            if(o_2.h()) {
                o_2.k();
            }
        }

        return Unit.INSTANCE;
    }
}
