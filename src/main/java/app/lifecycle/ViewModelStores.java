/*
 * Pairs a lifecycle owner with its ViewModelStore; the owner must also be a ViewModelStoreOwner,
 * or the cast throws ClassCastException.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelStores {
  public static ViewModelStoreHolder createViewModel(LifecycleOwner scope) {
    return new ViewModelStoreHolder(scope, ((ViewModelStoreOwner) scope).getViewModelStore());
  }
}
