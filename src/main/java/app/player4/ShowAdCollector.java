/*
 * Collects Boolean values from a flow. For each one, it applies a SetActionsEnabledReducer with
 * that value to the view model's uiState through FlowUpdates.update and returns without
 * suspending. A null or non-Boolean value throws when unboxed.
 */
package app.player4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowAdCollector implements FlowCollector {
    public final ClipViewModel viewModel;

    public ShowAdCollector(final ClipViewModel clipViewModel) {
        this.viewModel = clipViewModel;
    }

    @Nullable
    @Override
    public final Object emit(final Object o, @NotNull final Continuation continuation) {
        boolean areActionsEnabled = (Boolean) o;
        FlowUpdates.update(this.viewModel.uiState, new SetActionsEnabledReducer(areActionsEnabled));
        return Unit.INSTANCE;
    }
}
