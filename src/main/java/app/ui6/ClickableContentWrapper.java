package app.ui6;

import Iw.Unit;
import Yw.Function2;
import e0.Composer;
import m0.c_2;

public final class ClickableContentWrapper implements Function2 {
    public final androidx.compose.ui.e_2.a_2 modifier;
    public final boolean enabled;
    public final c_2 content;

    /**
     * changed is ignored, and recomposition passes the fixed value c(385).
     */
    public ClickableContentWrapper(androidx.compose.ui.e_2.a_2 modifier, boolean enabled, c_2 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
    }

    @Override // Yw.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ContentBlurredOverlayKt.ContentBlurredOverlay(this.modifier, this.enabled, this.content, composer, Q9.c_2.c(385));
        return Unit.INSTANCE;
    }
}
