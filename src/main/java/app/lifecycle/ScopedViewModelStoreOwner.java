package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Owner of a view model store whose scope its creator keeps: the creator clears the store when the
 * scope ends, which clears the view models in it.
 */
public final class ScopedViewModelStoreOwner implements ViewModelStoreOwner {

    private final ViewModelStore viewModelStore;

    public ScopedViewModelStoreOwner(ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
