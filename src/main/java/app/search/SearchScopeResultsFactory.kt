/*
 * Creates the search results source for a SearchFragment's scope, picking the secondary or primary
 * provider by the scope's useSecondarySource flag.
 */
package app.search

import com.torsano.data.Scope
import com.torsano.ui.search.SearchFragment

/**
 * Factory function to create scope results for the search scope
 */
internal class SearchScopeResultsFactory(private val fragment: SearchFragment) : () -> Any {
    override fun invoke(): Any {
        // A scope that is not a search scope fails fast with IllegalArgumentException before any
        // provider is touched.
        if (fragment.scope !is Scope.SearchScope) {
            throw IllegalArgumentException("Scope must be of type SearchScope")
        }
        val scope = fragment.scope as Scope.SearchScope
        // Only an exact true selects the secondary provider. Both branches pass the same scope and
        // sourceConfig.
        return if (scope.useSecondarySource == true) {
            fragment.secondarySourceProvider.value.get().create(scope, fragment.sourceConfig)
        } else {
            fragment.primarySourceProvider.value.get().create(scope, fragment.sourceConfig)
        }
    }
}
