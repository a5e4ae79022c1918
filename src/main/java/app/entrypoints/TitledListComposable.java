/*
 * Replays EntryPointsList as a Function2 with the stored title, list model, padding, view model
 * and modifier, so the list can be drawn again from a later invocation.
 */
package app.entrypoints;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.entrypoints2.EntryPointsViewModel;
import app.entrypoints4.EntryPointsListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledListComposable implements Function2 {
    public final String title;
    public final EntryPointsListModel items;
    /**
     * Holds the PaddingValues given to EntryPointsList as its third argument.
     */
    public final PaddingValues state;
    public final EntryPointsViewModel viewModel;
    public final Modifier modifier;
    public final int flags;

    public TitledListComposable(String title, EntryPointsListModel items, PaddingValues state, EntryPointsViewModel viewModel, Modifier modifier, int i) {
        this.title = title;
        this.items = items;
        this.state = state;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 keeps the stored bits and sets the lowest, so 16 becomes 17, whatever int the
        // caller passes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EntryPointsScreenKt.EntryPointsList(this.title, this.items, this.state, this.viewModel, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
