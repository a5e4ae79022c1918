package app.melsanex

import androidx.lifecycle.ViewModelStoreOwner

// Shared lazy initializer: kind 0 reads the fragment's container id, any other kind
// resolves the view model store of a lazily created owner.
private class ContainerIdProvider(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 throws if the fragment has no arguments; other kinds force the lazy owner on first
     * call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (target as MelsaNexFragment).requireArguments().getInt("containerId")
        else -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    }
}
