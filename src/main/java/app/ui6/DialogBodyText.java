package app.ui6;

import Iw.Unit;
import Yw.Function2;
import a0.f3_2;
import a0.n3_2;
import a1.TextStyle;
import app.theme3.BaseColorKt;
import app.theme3.ThemeDefaults;
import e0.Composer;
import e0.ComposerKt;

public final class DialogBodyText implements Function2 {
    public final String text;

    public DialogBodyText(String text) {
        this.text = text;
    }

    /**
     * Draws the dialog body text using typography style f and colour b read from the composition
     * locals.
     */
    @Override // Yw.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            if (ComposerKt.h()) {
                ComposerKt.l(1662678855, intValue, -1, "com.example.lib.ui.BaseDialog.<anonymous> (BaseDialog.kt:25)");
            }
            // Each nested trace start must be matched by ComposerKt.k() in the same order.
            // Otherwise the trace sections become unbalanced.
            if (ComposerKt.h()) {
                ComposerKt.l(16095364, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
            }
            n3_2 typography = (n3_2) composer.q(ThemeDefaults.typographyProvider);
            if (ComposerKt.h()) {
                ComposerKt.k();
            }
            TextStyle textStyle = typography.f;
            if (ComposerKt.h()) {
                ComposerKt.l(1500668029, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }
            a0.X_2 colors = (a0.X_2) composer.q(BaseColorKt.LightColors);
            if (ComposerKt.h()) {
                ComposerKt.k();
            }
            long color = colors.b;
            f3_2.b(this.text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            if (ComposerKt.h()) {
                ComposerKt.k();
            }
        }
        return Unit.INSTANCE;
    }
}
