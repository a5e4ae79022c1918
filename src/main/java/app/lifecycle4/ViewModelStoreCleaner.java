/*
 * Disposal handle for a Compose effect. When the effect leaves composition or restarts, dispose
 * clears the held ViewModelStore, which clears each view model in it.
 */
package app.lifecycle4;

import androidx.lifecycle.ViewModelStore;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewModelStoreCleaner implements DisposableEffectResult {
    public final ViewModelStore viewModelStore;

    public ViewModelStoreCleaner(ViewModelStore store) {
        this.viewModelStore = store;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        this.viewModelStore.clear();
    }
}
