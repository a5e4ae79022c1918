/*
 * Stores a model and a modifier so EntryPointImage can run again as a Function2; each invocation
 * draws the image once more with those inputs.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.entrypoints4.EntryPointItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EntryPointsHeader implements Function2 {
    public final EntryPointItemModel model;
    public final Modifier modifier;

    public EntryPointsHeader(EntryPointItemModel model, Modifier modifier, int i) {
        this.model = model;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is always updateChangedFlags(49) whatever int the caller passes, and the
        // trailing 0 goes to EntryPointImage as given.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        EntryPointComponentsKt.EntryPointImage(this.model, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
