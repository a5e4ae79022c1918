/*
 * Acts as a no-argument function chosen by version: 0 gets the ThemeProvider from the
 * ScopedFragment owner's scope component, and any other value reads a Lazy store owner and returns
 * its default creation extras.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import component.ScopeComponent
import scope.ScopeContainer
import theme2.ThemeProvider

/**
 * Generic nullary function with multiple behaviors selected by [version].
 */
class PagerDependencyProvider(
    val owner: Any,
    val version: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (version) {
            0 -> {
                val fragment = owner as ScopedFragment
                val scope = fragment.scope.value as ScopeContainer
                (scope as ScopeComponent).themeProvider.get() as ThemeProvider
            }
            else -> {
                // Reading value initializes the Lazy if needed, and an owner without a default
                // factory gives CreationExtras.Empty.
                val store = (owner as Lazy<*>).value as ViewModelStoreOwner
                (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
