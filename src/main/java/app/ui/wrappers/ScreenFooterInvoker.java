/*
 * Captures a title, item style, list, two callbacks and a modifier so ContentChipGroupItem can be
 * called again with only a Composer. invoke forwards them in order with a fixed changed mask.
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
 * Composable wrapper for ContentChipGroupItem with a title. The constructor's int argument is not
 * kept.
 */
public final class ScreenFooterInvoker implements Function2 {
    public final ItemStyle config;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final String title;
    public final ImmutableList viewModel;
    public final Modifier modifier;

    public ScreenFooterInvoker(String str, ItemStyle itemStyle, ImmutableList list, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.title = str;
        this.config = itemStyle;
        this.viewModel = list;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing just the force bit gives no parameter a known stable or changed state, so each
        // argument is treated as uncertain on every call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // onSelect goes before onDismiss, the constructor's first and second Function1; the first
        // argument must be a Composer and the second is not read.
        ContentChipGroupKt.ContentChipGroupItem(this.title, this.config, this.viewModel, this.onSelect, this.onDismiss, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
