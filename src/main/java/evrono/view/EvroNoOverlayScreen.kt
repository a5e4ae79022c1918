/*
 * Lays out the overlay as a transparent Scaffold. Its scrolling body shows the screen model's
 * content. Its bottom bar holds the explore button above either an infobar card or plain
 * navigation-bar padding. An event with the source and position arguments is tracked once when the
 * screen enters composition. Button clicks and infobar actions go back to the view model.
 */
package evrono.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.onboarding.EvroNoOverlayViewModel
import app.onboarding.EvroNoOverlayViewState
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.ObstructionStore
import infobar.InfobarHost

@Composable
internal fun EvroNoOverlayScreen(
    viewState: EvroNoOverlayViewState,
    obstructionStore: ObstructionStore,
    viewModel: EvroNoOverlayViewModel,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the event is tracked once per entry into composition, not again when a new
    // view state recomposes the screen.
    LaunchedEffect(Unit) {
        viewModel.evroNoInteractor.trackEvent(
            viewModel.sourceArgs.source,
            viewModel.sourceArgs.position,
        )
    }
    // The transparent container color lets content behind the overlay show through, which the
    // fade-in depends on.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            Column {
                EvroNoExploreButton(
                    text = viewState.evroNoScreenModel.buttonText,
                    onClick = viewModel::onExploreClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.spacing.largeSpacing),
                )
                viewState.infobarModel.let {
                    // A non-dismissible infobar is not drawn. The empty padded Box still keeps the
                    // button above the system navigation bar.
                    if (it.dismissible) {
                        // Passing the view model as actions sends the infobar's callbacks to it.
                        InfobarHost(
                            obstructionStore = obstructionStore,
                            model = it,
                            actions = viewModel,
                            card = true,
                        )
                    } else {
                        Box(modifier = Modifier.navigationBarsPadding())
                    }
                }
            }
        },
        containerColor = Color.Transparent,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
        ) {
            // The parent Column adds the Scaffold padding after verticalScroll, so the bottom
            // bar's height becomes space inside the scrolled content and the last content can
            // scroll clear of it.
            EvroNoComponent(
                model = viewState.evroNoScreenModel,
            )
        }
    }
}
