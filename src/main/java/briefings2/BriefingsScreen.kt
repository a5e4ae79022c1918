package briefings2

import ad.components.AdComponentProviderImpl
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
 * (BriefingsScaffoldLambda) and whose content is the briefings list (BriefingsLazyColumnContent): its header's settings
 * cog and close button first hide a showing snackbar (DismissDialogAndOpenAction, DismissDialogAction).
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
        content = { padding ->
            val listState = rememberLazyListState()
            LazyColumn(
                state = listState,
                content = BriefingsLazyColumnContent(
                    state, listState, viewModel, eventSink, adComponentProvider, padding,
                    { DismissDialogAndOpenAction(snackbarHostState, viewModel).invoke() },
                    { DismissDialogAction(snackbarHostState, viewModel).invoke() },
                    { clicked -> eventSink.onFiltersTooltipDismissed(clicked as Boolean, state.popupConfigurationModel) },
                ),
            )
        },
    )
    BriefingsOnboardingHost(state, eventSink)
}
