/*
 * Adapter exposing a ready-made ViewModelStore through the androidx owner interface, so view model
 * lookups made against this owner use that same store instance.
 */
package app.lifecycle4;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreOwner implements androidx.lifecycle.ViewModelStoreOwner {
    public final ViewModelStore viewModelStore;

    public ViewModelStoreOwner(ViewModelStore store) {
        this.viewModelStore = store;
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
