/*
 * Captures the inputs of EntryPointsScreen so it can run again as a Function2: invoking it with a
 * Composer draws the screen once more with the stored view state, snackbar host state, view model
 * and modifier.
 */
package app.entrypoints;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.entrypoints2.EntryPointsViewModel;
import app.entrypoints2.EntryPointsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final SnackbarHostState snackbarHostState;
    public final EntryPointsViewModel viewModel;
    public final EntryPointsViewState uiState;
    public final Modifier.Companion modifier;

    public ContentComposable(EntryPointsViewState uiState, SnackbarHostState snackbarHostState, EntryPointsViewModel viewModel, Modifier.Companion modifier, int i) {
        this.uiState = uiState;
        this.snackbarHostState = snackbarHostState;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask comes from updateChangedFlags(49) whatever int the caller passes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // Fields go in the fixed order uiState, snackbarHostState, viewModel, modifier, then the
        // composer and the mask.
        EntryPointsScreenKt.EntryPointsScreen(this.uiState, this.snackbarHostState, this.viewModel, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
