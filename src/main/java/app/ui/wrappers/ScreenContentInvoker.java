/*
 * Captures the arguments of ContentPillChips, including an int of changed flags, so the pill chips
 * can be drawn again later from a Composer alone.
 */
package app.ui.wrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentInvoker implements Function2 {
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final ImmutableList viewModel;
    public final Modifier modifier;
    public final int Attributes;

    public ScreenContentInvoker(ImmutableList list, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.viewModel = list;
        this.onChange = function1;
        this.onDismiss = function12;
        this.modifier = modifier;
        this.Attributes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags gain the force bit, 1, before updateChangedFlags converts them for the
        // repeated call, so the chips are recomposed rather than skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.Attributes | 1);
        // obj is cast to Composer and obj2 is ignored; a non-Composer first argument throws
        // ClassCastException.
        ContentChipComponentsKt.ContentPillChips(this.viewModel, this.onChange, this.onDismiss, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
