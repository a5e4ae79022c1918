/*
 * Returns the view model store of the lazily resolved owner, resolving the owner on the first
 * call.
 */
package app.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {

    override fun invoke(): Any? {
        return owner.value.viewModelStore
    }
}
