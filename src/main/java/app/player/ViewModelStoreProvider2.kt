package app.player

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] produced by the wrapped producer.
 */
class ViewModelStoreProvider2(
    private val viewModelProvider: () -> Any?
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException if the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = viewModelProvider.invoke() as ViewModelStoreOwner
}
