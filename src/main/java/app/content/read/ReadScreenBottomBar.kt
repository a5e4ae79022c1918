/*
 * Composes the read screen's bottom bar only when the view state's navigation bar model differs
 * from DEFAULT. It owns the bar offset animatable and starts BarOffsetEffect to drive it from the
 * bar visibility state. It passes the same animatable into ArticleFeedContent, placed as the
 * host's top content, so the snackbar and the banner padding follow the bar's animation.
 * Navigation, infobar actions and nav bar tracking go to the view models, and a jump-to tab click
 * calls the refresh function.
 */
package app.content.read

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import ad.components.AdComponentProviderImpl
import app.navigation.bar.BottomBarAnimatedColumnHost
import app.feed6.NavigationBarModel
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import app.ui.compose.ObstructionStore
import kotlinx.coroutines.Job

/**
 * Bottom bar host of the read screen, shown unless the navigation bar model is the default one.
 */
internal class ReadScreenBottomBar(
    private val uiState: ReadViewState,
    private val isBarVisibleState: State<Boolean>,
    private val viewModel: ReadViewModel,
    private val navBarClickFn: ReadViewModel,
    private val obstructionStore: ObstructionStore,
    private val refreshFn: () -> Job,
    private val snackbarHostState: SnackbarHostState,
    private val adComponent: AdComponentProviderImpl
) {

    @Composable
    fun Content() {
        if (uiState.navigationBarModel != NavigationBarModel.DEFAULT) {
            // remember keeps one animatable across recompositions, so the effect and the content
            // keep sharing it. It starts at 0, the visible position.
            val barOffsetAnimatable = remember { Animatable(0f) }
            val systemBarsBottomPaddingPx = WindowInsets.navigationBars.getBottom(LocalDensity.current)
            // Keyed on Unit, the effect starts once when this branch enters composition and is
            // cancelled when it leaves. The running effect keeps the inset it was created with, so
            // a later change in the navigation bar inset does not reach it.
            LaunchedEffect(Unit) {
                BarOffsetEffect(isBarVisibleState, barOffsetAnimatable, systemBarsBottomPaddingPx)(this)
            }
            BottomBarAnimatedColumnHost(
                isNavBarVisible = isBarVisibleState,
                infobarModel = uiState.infobarModel,
                infobarActions = viewModel,
                state = "read",
                navigateToDestination = viewModel::onDestinationSelected,
                navigationTracker = navBarClickFn::onNavBarClicked,
                obstructionStore = obstructionStore,
                model = uiState.navigationBarModel,
                topContent = { ArticleFeedContent(snackbarHostState, barOffsetAnimatable, uiState, adComponent, viewModel).Content() },
                onJumpToForUTabClick = { refreshFn() }
            )
        }
    }
}
