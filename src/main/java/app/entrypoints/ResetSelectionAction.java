/*
 * A click callback that first sets the shared showDialogState to false and then sends an
 * OnBackClickedCoroutine intent to the view model.
 */
package app.entrypoints;

import androidx.compose.runtime.MutableState;

import app.entrypoints2.EntryPointsViewModel;
import app.entrypoints2.OnBackClickedCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final MutableState showDialogState;
    public final EntryPointsViewModel viewModel;

    public ResetSelectionAction(MutableState state, EntryPointsViewModel viewModel) {
        this.showDialogState = state;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs before the intent, so the state is already false by the time intent is called.
        this.showDialogState.setValue(false);
        this.viewModel.intent(new OnBackClickedCoroutine(2, null));
        return Unit.INSTANCE;
    }
}
