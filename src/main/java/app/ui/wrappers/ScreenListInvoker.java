/*
 * Captures a list, item style, two callbacks and a modifier so ContentChipsItem can be rendered
 * again from a Composer alone.
 */
package app.ui.wrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import app.feed.model.ItemStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable wrapper for ContentChipsItem. The constructor's int argument is not kept, so every
 * call passes the same flags.
 */
public final class ScreenListInvoker implements Function2 {
    public final ItemStyle config;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final ImmutableList viewModel;
    public final Modifier modifier;

    public ScreenListInvoker(ImmutableList list, ItemStyle itemStyle, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.viewModel = list;
        this.config = itemStyle;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the force bit is set, so no parameter carries a known stable or changed state and
        // each argument is compared afresh.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // onSelect is passed before onDismiss, matching the constructor's order; obj must be a
        // Composer, while obj2 is not read.
        ContentChipComponentsKt.ContentChipsItem(this.viewModel, this.config, this.onSelect, this.onDismiss, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
