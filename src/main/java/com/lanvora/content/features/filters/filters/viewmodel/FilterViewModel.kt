/*
 * Drives a category filter screen through an Orbit container whose state starts empty, with the
 * source and the system-bar padding flag read from navigation arguments. Tapping a category
 * toggles it, recomputes whether the minimum is met and whether the list differs from the
 * placeholder, and logs an error event when the tap removes one of exactly the minimum number
 * selected. Applying depends on the source: READ saves through the use case and reports the
 * outcome as side effects, BRIEFINGS sends the whole list back in ApplyFilters, and other sources
 * do nothing.
 */
package com.lanvora.content.features.filters.filters.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import catalog.Category
import com.valsaro.m1.R
import di.FilterDependencies
import filtercontract.FilterAction
import filtercontract.FilterAnalytics
import filtercontract.FilterState
import filtercontract.loadFilters
import filterheader.Header
import filtermodel.FilterItem
import filtermodel.FilterList
import filtermodel.FiltersSource
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import outcome.UseCaseResult
import quantity.Quantity
import quantity.QuantitySubtitle
import quantity.StringProvider
import repository.FilterRepository
import screen.ScreenAware
import analytics.AnalyticsEvent
import usecase.CategoriesUseCase
import util.getArgument
import util.replaceItem

class FilterViewModel(
    savedStateHandle: SavedStateHandle,
    dependencies: FilterDependencies,
    private val repository: FilterRepository,
    private val updateUseCase: CategoriesUseCase,
    private val analytics: FilterAnalytics,
    private val stringProvider: StringProvider
) : ViewModel(), ContainerHost<FilterState, FilterAction>, ScreenAware {

    /**
     * FiltersSource.valueOf throws if the source argument is not exactly a constant name, so
     * building the view model fails. The padding flag is true only for the text "true", ignoring
     * case.
     */
    override val container: Container<FilterState, FilterAction> =
        container(
            initialState = FilterState(
                header = Header(0, "", "", "", "", emptyList()),
                placeholder = emptyList(),
                categories = emptyList(),
                hasChanges = false,
                minimumSelected = false,
                isLoading = false,
                filtersSource = FiltersSource.valueOf(
                    getArgument(dependencies.navArgs, savedStateHandle, "source")
                ),
                applySystemBarsPadding = getArgument(dependencies.navArgs, savedStateHandle, "applySystemBarsPadding").toBoolean()
            )
        ) {
            // This is Orbit's on-create block, so loadFilters runs for this container without any
            // screen call.
            loadFilters()
        }

    override fun onCancelClicked() {
        intent { postSideEffect(FilterAction.Close) }
    }

    override fun onScreenShown() {
        intent {
            val event = AnalyticsEvent(
                "c_settings_view",
                mapOf(
                    "screen" to "filter:my news",
                    "layout_type" to FilterAnalytics.LayoutType.FULL_SCREEN.string,
                    "source" to state.filtersSource.trackingName
                )
            )
            analytics.tracker.track(event)
        }
    }

    override fun updateCategories() {
        intent {
            // Only READ persists anything here. BRIEFINGS leaves saving to whoever handles the
            // side effect.
            when (state.filtersSource) {
                FiltersSource.READ -> {
                    syncSelection()
                }

                FiltersSource.BRIEFINGS -> {
                    // Every category is copied, selected or not, so the receiver gets each item's
                    // isSelected flag rather than just the chosen ones.
                    val filterList = FilterList(
                        state.categories.map { category ->
                            FilterItem(
                                category.id,
                                category.name,
                                category.imageUrl,
                                category.imageUrlNoCircle,
                                category.isSelected,
                                category.categoryId,
                            )
                        },
                    )
                    postSideEffect(FilterAction.ApplyFilters(filterList))
                }

                else -> Unit
            }
        }
    }

    /**
     * isLoading is set before the use case runs. On success the method returns early and never
     * clears it, leaving CategoriesSaved to move the screen on. On failure the flag stays set
     * while SaveFailed shows for four seconds, then it is cleared so the user can retry.
     */
    private suspend fun SimpleSyntax<FilterState, FilterAction>.syncSelection() {
        reduce { state.copy(isLoading = true) }
        val updatedCategories = state.categories

        val updateResult = updateUseCase(updatedCategories)
        when (updateResult) {
            is UseCaseResult.Failure -> {
                postSideEffect(FilterAction.SaveFailed)
                delay(4_000)
            }

            is UseCaseResult.Success -> {
                analytics.trackCategoriesSaved(state.categories, state.filtersSource)
                postSideEffect(FilterAction.CategoriesSaved)
                return
            }
        }
        reduce { state.copy(isLoading = false) }
    }

    /**
     * The check uses >=, so a minCount of zero is always met.
     */
    private fun hasMinimumSelected(minCount: Int, categories: List<Category>) =
        categories.count { category -> category.isSelected } >= minCount

    override fun onSelectionClicked(categoryModel: Category) {
        intent {
            // With minSelection 1 and one category selected, tapping that category logs this
            // event. The toggle below still runs, so the count drops to 0 and minimumSelected
            // turns false.
            if (state.categories.count { it.isSelected } == state.header.minSelection && categoryModel.isSelected) {
                val event = AnalyticsEvent(
                    "c_settings_error",
                    mapOf(
                        "screen" to "filter:my news",
                        "layout_type" to FilterAnalytics.LayoutType.USER_PROMPT.string,
                        "message" to "Select 1 or more to continue",
                        "source" to state.filtersSource.trackingName
                    )
                )
                analytics.tracker.track(event)
            }
            val updatedCategories = state.categories.replaceItem(
                categoryModel,
                categoryModel.copy(isSelected = !categoryModel.isSelected)
            )
            // minimum selected state
            val minimumSelected = hasMinimumSelected(state.header.minSelection, updatedCategories)

            // Changes only count while the minimum is met. Toggling the same category twice
            // restores the earlier list, so if that list equalled placeholder, hasChanges goes
            // back to false.
            val hasChanges =
                minimumSelected && state.placeholder != updatedCategories
            reduce {
                state.copy(
                    categories = updatedCategories,
                    hasChanges = hasChanges,
                    minimumSelected = minimumSelected
                )
            }
        }
    }

    /**
     * An empty list gives an empty string. Otherwise %1 is replaced with the usage, so usage 3 and
     * "%1 topics" give "3 topics".
     */
    override fun getQuantitySubtitle(usage: Int, quantitySubtitles: List<QuantitySubtitle>): String {
        if (quantitySubtitles.isEmpty()) {
            return ""
        }
        val usageSubtitle = getUsageSubtitle(usage, quantitySubtitles)
        return usageSubtitle.replace("%1", usage.toString())
    }

    private fun getUsageSubtitle(
        count: Int,
        quantitySubtitles: List<QuantitySubtitle>
    ): String {
        // The plural resource's text for count is used as a Quantity constant name, and valueOf
        // throws if it is not one. If no subtitle matches, the OTHER entry is used, and first
        // throws when there is none.
        val str = stringProvider.context.resources.getQuantityString(R.plurals.quantity, count)
        return quantitySubtitles.firstOrNull { it.quantity == Quantity.valueOf(str) }?.subtitle
            ?: quantitySubtitles.first { it.quantity == Quantity.OTHER }.subtitle
    }
}
