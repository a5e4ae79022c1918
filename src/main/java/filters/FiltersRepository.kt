package filters

import app.result3.DomainResult
import filtermodel.Filter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the filters configuration that the briefings feed is shown with; updateFilters replaces it
 * with the user's latest choice.
 */
@Singleton
class FiltersRepository @Inject constructor() {
    private val filters = MutableStateFlow<List<Filter>>(emptyList())

    fun updateFilters(newFilters: List<Filter>): DomainResult<List<Filter>> {
        filters.value = newFilters
        return DomainResult.Success.Value(newFilters)
    }
}
