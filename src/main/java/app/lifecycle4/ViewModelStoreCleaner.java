package app.lifecycle4;

import androidx.lifecycle.l0_2;

import e0.I_2;

public final class ViewModelStoreCleaner implements I_2 {
    public final l0_2 viewModelStore;

    public ViewModelStoreCleaner(l0_2 store) {
        this.viewModelStore = store;
    }

    @Override // e0.I_2
    public final void a() {
        // Clears the store, and with it the view models it holds.
        this.viewModelStore.a();
    }
}
