/*
 * Builds the vertical video screen by wiring back navigation, the engagement host trigger, a
 * resume observer and the notification permission prompt, then handing layout to a Scaffold with a
 * bottom bar and the page body. Two view models travel together: contentViewModel is the content
 * view model, while the first view model drives the web view, the error frame and the gamification
 * action. A full-screen GIF overlay covers everything while the engagement host is applying blur.
 */
package app.verticalvideo5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.notification10.NotificationPermissionLauncher
import app.navigation.bar.indexOfRoute
import androidx.compose.runtime.remember
import app.ui.compose.OnLifecycleEvent
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.ObstructionStore
import app.verticalvideo.VerticalVideoViewModel
import app.verticalvideo.VerticalVideoViewState
import app.ui.compose.AsyncGif
import com.lanvora.content.R
import coordinator.EvroNoHostTriggering
import app.verticalvideo5.LifecycleResumeObserver

@Composable
internal fun VerticalVideoScreen(
    viewState: VerticalVideoViewState,
    viewModel: VerticalVideoViewModel,
    contentViewModel: VerticalVideoViewModel,
    navigateBack: () -> Unit,
    obstructionStore: ObstructionStore,
    modifier: Modifier,
) {
    // Every back press is sent to navigateBack for as long as this screen is composed.
    BackHandler { navigateBack() }

    // The same engagementHostViewState also decides, through isApplyingBlur, whether the overlay
    // below is shown.
    EvroNoHostTriggering(
        state = viewState.engagementHostViewState,
        viewModel,
        contentViewModel,
    )

    // Keying on viewModel means the observer is created once per view model instance, not on each
    // recomposition.
    OnLifecycleEvent(remember(viewModel) { LifecycleResumeObserver(viewModel) })

    // This is the position of the vertical-video route in the navigation bar model, passed to the
    // permission launcher.
    val navigationTabsIndex = viewState.navigationBarModel.indexOfRoute("vertical-video")
    // No view model is given, and onNotificationPermissionGranted on the screen's view model is
    // passed as the post-resume action.
    NotificationPermissionLauncher(
        scope = "vertical_video_feed",
        navigationTabsIndex = navigationTabsIndex,
        viewModel = null,
        postResumeAction = viewModel::onNotificationPermissionGranted,
    )

    // The arguments swap here: contentViewModel becomes viewModel, while viewModel is passed as
    // navigateBackViewModel and drives the page body.
    VerticalVideoScreenContent(
        viewState = viewState,
        viewModel = contentViewModel,
        obstructionStore = obstructionStore,
        navigateBackViewModel = viewModel,
        modifier = modifier,
    )

    // The overlay is composed last, so the black box and its GIFs cover the whole screen while
    // blur is applied.
    if (viewState.engagementHostViewState.isApplyingBlur) {
        Box(modifier = Modifier.background(Color.Black).fillMaxSize()) {
            // The bundled placeholder GIF sits underneath, and placeholderGifUrl is drawn over it,
            // both cropped to fill.
            AsyncGif(
                model = R.drawable.optimized_placeholder_gif,
                modifier = Modifier.fillMaxSize(),
                null,
                ContentScale.Crop,
            )
            AsyncGif(
                model = viewState.placeholderGifUrl,
                modifier = Modifier.fillMaxSize(),
                null,
                ContentScale.Crop,
            )
        }
    }
}

/**
 * The Scaffold insets the status and navigation bars, places VerticalVideoBottomBar at the bottom
 * and passes its inner padding to the page body.
 */
@Composable
internal fun VerticalVideoScreenContent(
    viewState: VerticalVideoViewState,
    viewModel: VerticalVideoViewModel,
    obstructionStore: ObstructionStore,
    navigateBackViewModel: VerticalVideoViewModel,
    modifier: Modifier,
) {
    // The app bar's navigation button opens gamification, so it is given an action only when
    // gamification is enabled; with null the bar shows no such button.
    val navigateBack: (() -> Unit)? = if (viewState.gamificationConfiguration.isEnabled)
        { { navigateBackViewModel.onGamificationClicked() } }
    else null

    Scaffold(
        modifier = modifier.statusBarsPadding().navigationBarsPadding(),
        bottomBar = {
            VerticalVideoBottomBar(
                viewState = viewState,
                navigateBackViewModel = navigateBackViewModel,
                viewModel = viewModel,
                obstructionStore = obstructionStore,
            )
        },
        containerColor = AppTheme.colors.background,
    ) { outerPadding ->
        VerticalVideoContent(
            outerPadding = outerPadding,
            viewState = viewState,
            viewModel = navigateBackViewModel,
            obstructionStore = obstructionStore,
            navigateBack = navigateBack,
        )
    }
}
