/*
 * Composable body keyed by kind, with its single argument held in the invoke field. Kind 0 shows
 * the snackbar for a SnackbarState. Any other kind draws LoadingHeaderRow with a Modifier.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import material.SnackbarState;
import app.readarticle2.ReadArticleComponentsKt;

public final class ReadSwitchContent2 implements Function2 {
    // Selects which composable this instance renders.
    public final int kind;
    public final Object invoke;

    /**
     * The changed argument is not stored; each branch uses its own fixed flag instead. The invoke
     * field must be a SnackbarState for kind 0 and a Modifier otherwise.
     */
    public ReadSwitchContent2(int changed, int kind, Object obj) {
        this.kind = kind;
        this.invoke = obj;
    }

    @Override
    public Object invoke(Object $composer, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke((Composer) $composer, ((Number) obj2).intValue());
            default:
                return invoke((Composer) $composer, ((Number) obj2).intValue());
        }
    }

    private Unit invoke(Composer $composer, int $changed) {
        int i = this.kind;
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadScreenKt.showSnackbar((SnackbarState) this.invoke, $composer, updateChangedFlags);
                break;
            default:
                // This branch starts from 7, while the snackbar branch starts from 1.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ReadArticleComponentsKt.LoadingHeaderRow((Modifier) this.invoke, $composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
