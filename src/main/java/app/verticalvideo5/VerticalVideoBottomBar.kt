package app.verticalvideo5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.bar.AppNavigationBar
import app.ui.compose.ObstructionStore
import app.verticalvideo.VerticalVideoViewModel
import app.verticalvideo.VerticalVideoViewState
import infobar.InfobarHost
import infobar.InfobarModel

/**
 * The privacy policy infobar, while there is one, above the app's navigation bar with the vertical
 * video tab selected.
 */
@Composable
internal fun VerticalVideoBottomBar(
    viewState: VerticalVideoViewState,
    navigateBackViewModel: VerticalVideoViewModel,
    viewModel: VerticalVideoViewModel,
    obstructionStore: ObstructionStore,
) {
    Column {
        if (viewState.infobarModel !is InfobarModel.EmptyInfobar) {
            InfobarHost(
                obstructionStore = obstructionStore,
                model = viewState.infobarModel,
                actions = navigateBackViewModel,
            )
        }
        AppNavigationBar(
            navigateToDestination = viewModel::navigateToDestination,
            // The feed is a single web page, so tapping its own tab again does nothing.
            onSameDestinationClicked = {},
            selectedRoute = "vertical-video",
            onNavigationTracker = viewModel::onNavBarClicked,
            model = viewState.navigationBarModel,
            modifier = Modifier,
        )
    }
}
