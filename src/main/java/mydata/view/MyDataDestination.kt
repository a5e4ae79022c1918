package mydata.view

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.appbar.DefaultTopAppBar
import app.ui.compose.collectThrottledSideEffect
import coil.compose.AsyncImage
import com.lanvora.lib.designsystem.theme.AppTheme
import mydata.ActionsCallback
import mydata.DiscoveryState
import mydata.EvroNoEvent
import mydata.MyDataViewModel
import mydata.MyDataViewState

/**
 * The my data screen at "account/my-data": back leaves the screen, a successful reset restarts
 * the activity.
 */
@Composable
internal fun MyDataDestination(
    navigateBack: () -> Unit,
    viewModel: MyDataViewModel = hiltViewModel(),
) {
    val activity = LocalActivity.current
    val state: MyDataViewState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    MyDataScreen(state, viewModel)
    viewModel.collectThrottledSideEffect {
        when (it as ActionsCallback) {
            EvroNoEvent -> navigateBack()
            DiscoveryState -> activity?.recreate()
        }
    }
    BackHandler(true) {
        viewModel.onBackButtonClicked()
    }
}

@Composable
internal fun MyDataScreen(
    state: MyDataViewState,
    events: MyDataViewEvents,
) {
    val screen = state.myDataModel.myDataScreen
    Column(Modifier.fillMaxSize()) {
        DefaultTopAppBar(title = null, onBack = events::onBackButtonClicked)
        Column(Modifier.padding(AppTheme.spacing.largeSpacing)) {
            AsyncImage(model = screen.imageURL, contentDescription = null, modifier = Modifier.fillMaxWidth())
            Text(screen.description, style = AppTheme.typography.bodyMedium, color = AppTheme.colors.onBackground)
            Button(onClick = { events.onAppResetClicked() }, modifier = Modifier.fillMaxWidth()) {
                Text(screen.resetMyDataLabel)
            }
        }
    }
    if (state.isDialogVisible) {
        val modal = state.myDataModel.modal
        AlertDialog(
            onDismissRequest = { events.dismissDialog() },
            confirmButton = {
                TextButton(onClick = { events.resetApp() }) { Text(modal.resetButtonLabel) }
            },
            dismissButton = {
                TextButton(onClick = { events.dismissDialog() }) { Text(modal.cancelButtonLabel) }
            },
            title = { Text(modal.header) },
            text = { Text(modal.description) },
        )
    }
}
