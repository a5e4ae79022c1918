package app.lifecycle4;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

public final class ViewModelStoreOwner implements m0_2 {
    public final l0_2 viewModelStore;

    public ViewModelStoreOwner(l0_2 store) {
        this.viewModelStore = store;
    }

    @Override // androidx.lifecycle.m0_2
    public final l0_2 getViewModelStore() {
        // Always returns the store given at construction.
        return this.viewModelStore;
    }
}
