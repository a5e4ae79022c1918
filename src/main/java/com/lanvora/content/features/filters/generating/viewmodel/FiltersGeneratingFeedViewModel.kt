/*
 * Drives the filters-generating step with an Orbit MVI container whose state is never changed from
 * FiltersGeneratingState.Initial. Its only output is one FeedFiltersAction.GeneratingDone side
 * effect, posted from the container's onCreate block, so a screen collecting side effects is told
 * that generating is done as soon as the container starts.
 */
package com.lanvora.content.features.filters.generating.viewmodel

import androidx.lifecycle.ViewModel
import filters.FiltersRepository
import filtersgenerating.FiltersGeneratingState
import filtersfeed.FeedFiltersAction
import filtersfeed.FeedFiltersState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class FiltersGeneratingFeedViewModel(
    /*
     * PARAMS:
     */
    private val filtersRepository: FiltersRepository
) : ViewModel(),
    ContainerHost<FiltersGeneratingState, FeedFiltersAction> {

    override val container: Container<FiltersGeneratingState, FeedFiltersAction> = container(
        FiltersGeneratingState.Initial,
        onCreate = {
            intent {
                postSideEffect(
                    FeedFiltersAction.GeneratingDone
                )
            }
        }
    )
}
