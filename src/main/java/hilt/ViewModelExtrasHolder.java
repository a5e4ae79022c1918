/*
 * Mutable holder that carries creation extras to a retained view model.
 */
package hilt;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasHolder {
    public CreationExtras extras;
}
