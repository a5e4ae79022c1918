package ui.verticals;

import Iw.Unit;
import Yw.Function2;
import app.watch.WatchLambdas;
import e0.Composer;

/**
 * Restart block that redraws the text in a GradientBox with the captured modifier.
 */
public final class TextHeaderLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public TextHeaderLambda(int changed, androidx.compose.ui.Modifier modifier, String text) {
        m0.c_2 composableLambda = WatchLambdas.snackbarLambda;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Captured flags plus bit 1, so GradientBox treats its arguments as supplied.
        int changedFlags = Q9.c_2.c(this.changed | 1);
        m0.c_2 composableLambda = WatchLambdas.snackbarLambda;
        GradientBoxKt.GradientBox(changedFlags, this.modifier, (Composer) obj, this.text);
        return Unit.a;
    }
}
