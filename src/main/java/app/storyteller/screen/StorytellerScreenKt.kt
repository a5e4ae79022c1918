/*
 * Lays out the storyteller screen as a scaffold with an animated bottom navigation bar and a body
 * that is a full-screen error, nothing, or the vertical video player with a header row over it.
 * StorytellerScreen only forwards to StorytellerScreenContent, which reads the view state to pick
 * the body. User events return to the view model through the small reference classes and method
 * references.
 */
package app.storyteller.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.SizeDefaults
import app.storyteller8.StorytellerViewModel
import app.storyteller8.StorytellerViewState
import app.ui3.Renderer
import app.ui.compose.ObstructionStore
import app.markers.StorytellerVideoConfig
import app.navigation.bar.BottomBarAnimatedColumnHost
import app.storyteller5.StorytellerVerticalVideoViewConfigData
import coordinator.EvroNoHostTriggering
import app.ui6.FullScreenErrorFrame

/**
 * Forwards every argument to StorytellerScreenContent but crosses the two view-model arguments;
 * StoryTellerDestination passes the same instance for both, so there the crossing has no effect.
 */
@Composable
fun StorytellerScreen(
    navigateBack: () -> Unit,
    viewState: StorytellerViewState,
    verticalVideoProvider: Renderer,
    viewModel: StorytellerViewModel,
    storyteller: StorytellerViewModel,
    obstructionStore: ObstructionStore,
    modifier: Modifier
) {

    StorytellerScreenContent(
        navigateBack,
        modifier = modifier,
        viewState = viewState,
        verticalVideoProvider = verticalVideoProvider,
        viewModel = storyteller,
        storyteller = viewModel,
        obstructionStore = obstructionStore
    )
}

@Composable
fun StorytellerScreenContent(
    navigateBack: () -> Unit,
    viewState: StorytellerViewState,
    verticalVideoProvider: Renderer,
    viewModel: StorytellerViewModel,
    storyteller: StorytellerViewModel,
    obstructionStore: ObstructionStore,
    modifier: Modifier
)
{
    // Receives the engagement host part of the view state and both view-model arguments, ahead of
    // the scaffold.
    EvroNoHostTriggering(viewState.engagementHostViewState, storyteller, viewModel)

    val color = AppTheme.colors.background

    // The bottom bar keeps a visibility flag remembered across recompositions and starting at
    // true, sends destination navigation to storyteller and nav bar clicks to viewModel, and is
    // tagged with the "storyteller" string.
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        bottomBar = {
            val isNavBarVisible = remember { mutableStateOf(true) }
            BottomBarAnimatedColumnHost(
                isNavBarVisible,
                viewState.infobarModel,
                storyteller,
                "storyteller",
                storyteller::navigateToDestination,
                viewModel::onNavBarClicked,
                obstructionStore,
                viewState.navigationBarModel
            )
        },
        containerColor = color
    ) { paddingValue ->
        Box(
            Modifier
                .padding(bottom = paddingValue.calculateBottomPadding())
                .fillMaxSize()
                .background(AppTheme.colors.background, shape = RectangleShape)
        ) {
            // Order matters: a visible error wins, a null collection id shows nothing, an empty id
            // shows the same error frame, and any other id starts the player; isErrorVisible false
            // with id "" still gives the error frame.
            if (viewState.isErrorVisible) {
                // Retry taps call onRetryClicked on storyteller with the two strings the frame
                // supplies.
                FullScreenErrorFrame(RetryClickReference(storyteller), viewState.dataLoadingStatus)
            } else if (viewState.storytellerCollectionId == null) {
                // Nothing is shown until the collection id is known
            } else if (viewState.storytellerCollectionId == "") {
                FullScreenErrorFrame(RetryClickReference(storyteller), viewState.dataLoadingStatus)
            } else {
                // Player and header share one full-size box, so the row drawn after the player
                // sits over the video; a failure is reduced to its message and handed to accept.
                Box(Modifier.fillMaxSize()) {
                    // The player is given the collection id, the first clip id and a failure
                    // handler. Its own back navigation goes straight to navigateBack.
                    verticalVideoProvider.render(
                        StorytellerVideoConfig(
                            StorytellerVerticalVideoViewConfigData(
                                viewState.storytellerCollectionId,
                                viewState.firstClipId,
                                onFail = { RetryMessageReference(storyteller)(it.message) },
                                onBack = navigateBack
                            )
                        )
                    )

                    // The header is pinned to the top, pushed below the status bar inset and
                    // SizeDefaults.baseSize dp high.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .windowInsetsPadding(WindowInsets.statusBars)
                            .height(SizeDefaults.baseSize.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both the image and its description come from resource ids, inset by the
                        // theme's small spacing.
                        Image(
                            painter = painterResource(2131231096),
                            contentDescription = stringResource(2132017393),
                            modifier = Modifier.padding(start = AppTheme.spacing.smallSpacing)
                        )
                    }
                }
            }
        }
    }
}
