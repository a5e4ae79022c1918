package briefings2

import ad.components.AdComponentProviderImpl
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.briefings6.BriefingsViewState
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import com.lanvora.lib.designsystem.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The briefings screen: a scaffold whose snackbar host draws the app's snackbars
 * (BriefingsScaffoldLambda) and whose content is the briefings column (BriefingsScreenContent).
 * The view model is taken twice, as the screen's state holder and as the sink of its events.
 */
@Composable
fun BriefingsScreen(
    state: BriefingsViewState,
    snackbarHostState: SnackbarHostState,
    viewModel: BriefingsViewModel,
    eventSink: BriefingsViewModel,
    adComponentProvider: AdComponentProviderImpl,
) {
    // Runs once when the screen enters the composition: a screen that starts while the briefings
    // still load logs the loading event.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (BriefingsInterstitialCoroutine(state, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // The settings tooltip impression is checked again whenever the state changes.
    LaunchedEffect(state) {
        BriefingsScreenEffect(state, eventSink)
    }
    val containerColor = AppTheme.colors.background
    Scaffold(
        containerColor = containerColor,
        snackbarHost = {
            BriefingsScaffoldLambda(snackbarHostState) {}.invoke(currentComposer, 0)
        },
        content = { _ ->
            BriefingsScreenContent(containerColor.value.toLong(), state, adComponentProvider, viewModel).invoke(currentComposer, 0)
        },
    )
}
