/*
 * Replays EntryPointDetails as a Function2, passing the stored model, transition and modifier plus
 * a changed mask built from the stored flags.
 */
package app.entrypoints;

import androidx.compose.animation.core.Transition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.entrypoints4.EntryPointItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EntryPointsItemRetry implements Function2 {
    public final EntryPointItemModel model;
    public final Transition content;
    public final Modifier modifier;
    /**
     * Changed mask captured at construction and reused on every invocation.
     */
    public final int flags;


    public EntryPointsItemRetry(EntryPointItemModel model, Transition rowScope, Modifier modifier, int i) {
        this.model = model;
        this.content = rowScope;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 keeps the stored bits and sets the lowest, so stored flags of 6 become 7 before
        // updateChangedFlags, whatever int the caller passes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EntryPointComponentsKt.EntryPointDetails(this.model, this.content, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
