/*
 * Lays out the article screen as a Scaffold with a bottom banner ad, a snackbar host and the body
 * from ReadArticleContent. It reports navigation-visibility changes to scaffoldState, notifies
 * navigator when the screen is disposed and routes the back press to navigator. showNavigation
 * starts false and is set only through the body's show-loading callback, so navigationHidden is
 * true until that callback first passes true.
 */
package app.readarticle2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ad.components.AdComponentProviderImpl
import ad.components.BottomBannerAd
import com.lanvora.lib.designsystem.theme.AppTheme
import readarticle.ReadArticleTracker
import readarticle.ReadArticleViewModel
import readarticle.ReadArticleViewState

@Composable
internal fun ReadArticleScreen(
    viewState: ReadArticleViewState,
    navigator: ReadArticleViewModel,
    scaffoldState: ReadArticleViewModel,
    adComponentProvider: AdComponentProviderImpl,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {

    val showNavigation = remember {
        mutableStateOf(false)
    }
    // For example, while showNavigation is still false, navigationHidden is true.
    val navigationHidden = !showNavigation.value
    val contentPaddingState = remember {
        mutableStateOf(androidx.compose.ui.unit.Dp(0f))
    }

    // Keyed on navigationHidden, the effect reruns on every change, so scaffoldState receives the
    // initial true and then each flip.
    LaunchedEffect(navigationHidden) {
        scaffoldState.onNavigationHiddenChanged(navigationHidden)
    }
    // Keyed on Unit, the effect is set up once, and onScreenDisposed runs only when the screen
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            navigator.onScreenDisposed()
        }
    }

    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        bottomBar = {
            BottomBannerAd(
                viewState.shouldDisplayLoadingRetractableBannerPlaceholder,
                viewState.bottomBannerAdItem,
                adComponentProvider,
                "article",
                navigator,
                modifier = Modifier.padding(AppTheme.spacing.extraLargeSpacing, AppTheme.spacing.smallSpacing)
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState, snackbar = ComposableSingletons.snackbarLambda)
        },
        containerColor = AppTheme.colors.background,
    ) { innerPadding ->
        ReadArticleContent(
            viewState,
            scaffoldState,
            navigator,
            showNavigation,
            contentPaddingState
        ).invoke(innerPadding)
    }

    // While this screen is composed, the system back press is reported to navigator as a BACK
    // dismissal.
    BackHandler {
        navigator.navigateBack(ReadArticleTracker.DismissAction.BACK)
    }
}
