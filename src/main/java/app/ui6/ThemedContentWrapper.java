package app.ui6;

import Iw.Unit;
import Yw.Function2;
import e0.Composer;

public final class ThemedContentWrapper implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final Function2 content;

    /**
     * changed is ignored here, and the call is always recomposed with c(1).
     */
    public ThemedContentWrapper(androidx.compose.ui.e_2 modifier, boolean enabled, Function2 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
    }

    @Override // Yw.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        LoadMoreErrorBarKt.LoadMoreErrorBar(this.modifier, this.enabled, this.content, composer, Q9.c_2.c(1));
        return Unit.INSTANCE;
    }
}
