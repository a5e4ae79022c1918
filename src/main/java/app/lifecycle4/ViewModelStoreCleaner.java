package app.lifecycle4;

import androidx.lifecycle.l0_2;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewModelStoreCleaner implements DisposableEffectResult {
    public final l0_2 viewModelStore;

    public ViewModelStoreCleaner(l0_2 store) {
        this.viewModelStore = store;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        // Clears the store, and with it the view models it holds.
        this.viewModelStore.a();
    }
}
