/*
 * Renders one feed component inside an animated-visibility scope once its visibility flag is set.
 * The view model acts as event handler, the ad provider as renderer, and the analytics parameters
 * come from the current view state.
 */
package garretix.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import garretix.viewmodel.GarretixViewModel
import garretix.viewmodel.GarretixViewState
import app.feed.model.Identifiable
import ad.components.AdComponentProviderImpl

@Composable
fun AnimatedVisibilityScope.AnimatedComponentContent(
    isVisible: MutableState<Boolean>,
    item: Identifiable,
    viewModel: GarretixViewModel,
    adComponentProvider: AdComponentProviderImpl,
    state: GarretixViewState
) {
    // Reading isVisible.value during composition makes this content recompose when the flag flips.
    // While it is false, nothing is drawn.
    if (isVisible.value) {
        GarretixComponentItem(
            uiModel = item,
            garretixEventHandler = viewModel,
            adComponentRenderer = adComponentProvider,
            analyticsParams = state.analyticsParams()
        )
    }
}
