package app.melsanex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Shared lazy initializer: kind 0 reads the fragment's sheet id, any other kind
// resolves the creation extras of a lazily created owner.
private class SheetIdOrExtrasProvider(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 throws on a missing sheet id; owners without a default factory fall back to empty
     * creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (target as MelsaNexFragment).requireArguments().getString("sheetId")!!
        else -> {
            val owner = (target as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
