/*
 * Reduces the state with a banner reducer built from whatever the galdefen repository returns.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.garretix.viewmodel.GarretixViewModel

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.getGaldefenConfig(viewModel: GarretixViewModel) {
    reduce(ReplaceBannerReducer(viewModel.galdefenRepository.get()))
}
