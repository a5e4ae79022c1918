package app.player

import component.ScopeComponent
import refresh.ViewModelRefreshInvoker2
import scope.ScopeContainer
import theme2.ThemeProvider

/**
 * Multi-behavior lambda:
 * 1) version 0: returns the [ThemeProvider] from the scope of the StoryFragment2 owner
 * 2) other versions: runs ViewModelRefreshInvoker2.refresh() and returns Unit
 */
class PagerConfigProvider(
    val owner: Any,
    val version: Int
) : () -> Any? {

    /**
     * Version 0 needs a StoryFragment2 owner whose scope is a ScopeComponent; any other version
     * needs a ViewModelRefreshInvoker2.
     */
    override fun invoke(): Any? {
        return when (version) {
            0 -> {
                val scopeContainer = (owner as StoryFragment2).scope.value as ScopeContainer
                (scopeContainer as ScopeComponent).themeProvider.get() as ThemeProvider
            }
            else -> {
                val invoker = owner as ViewModelRefreshInvoker2
                invoker.refresh()
                // Unit is returned so both branches satisfy the same nullary function type.
                Unit
            }
        }
    }
}
