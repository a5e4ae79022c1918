/*
 * Replays EntryPointBody as a Function2: each invocation passes the stored transition, model, int
 * and modifier along with the Composer supplied by the caller.
 */
package app.entrypoints;

import androidx.compose.animation.core.Transition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.entrypoints4.EntryPointItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EntryPointsItemContent implements Function2 {
    /**
     * Holds the Transition received as the constructor's rowScope argument and passed first to
     * EntryPointBody.
     */
    public final Transition content;
    public final EntryPointItemModel model;
    /**
     * An ordinary argument to EntryPointBody, not the changed mask, which is always derived from
     * the constant 1.
     */
    public final int flags;
    public final Modifier.Companion modifier;

    public EntryPointsItemContent(Transition rowScope, EntryPointItemModel model, int i, Modifier.Companion modifier, int i2) {
        this.content = rowScope;
        this.model = model;
        this.flags = i;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        EntryPointComponentsKt.EntryPointBody(this.content, this.model, this.flags, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
