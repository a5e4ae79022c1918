package app.ui.wrappers;

import app.lang.Unit;

import app.functions.Function2;
import app.functions.Function1;

import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.collections.ImmutableList;

import app.feed.model.ItemStyle;

import app.compose.flags.ComposeChangedFlags;

/**
 * Composable wrapper for contentChipsItem. The constructor's int argument is not kept, so every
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
        // The flags are always built from the constant 1, whatever int the constructor received.
        int updateChangedFlags = ComposeChangedFlags.updateChangedFlags(1);
        ContentChipComponentsKt.contentChipsItem(this.viewModel, this.config, this.onSelect, this.onDismiss, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
