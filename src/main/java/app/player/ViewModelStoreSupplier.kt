/*
 * Returns the viewModelStore of the owner held in the lazy supplier, resolving that owner on the
 * first call.
 */
package app.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    val supplier: Lazy<*>,
): () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return (supplier.value as ViewModelStoreOwner).viewModelStore
    }
}
