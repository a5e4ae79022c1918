/*
 * Rewrites a clip view model's uiState when a Compose disposable effect ends. It builds a
 * ClipState copy with mask 991 and retries compareAndSet until no other write has slipped in
 * between the read and the write.
 */
package app.player4;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetErrorDisposable implements DisposableEffectResult {
    public final ClipViewModel viewModel;

    public ResetErrorDisposable(ClipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        MutableStateFlow uiState = this.viewModel.uiState;
        Object current;
        ClipState updated;
        do {
            current = uiState.getValue();
            updated = ClipState.copy$default((ClipState) current, null, false, "", null, null, false, false, 991);
        } while (!uiState.compareAndSet(current, updated));

    }
}
