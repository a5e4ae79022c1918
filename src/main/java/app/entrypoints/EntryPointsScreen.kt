package app.entrypoints

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.entrypoints2.EntryPointsViewModel
import app.entrypoints2.EntryPointsViewState
import app.entrypoints4.EntryPointsListModel
import app.ui.appbar.DefaultTopAppBar
import app.ui6.AnimatedVerticalVisibilityWithFade
import app.ui6.ContentSnackbarVisuals
import app.ui6.ContentSnackbarWithVisuals
import app.ui6.actionButton
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
internal fun EntryPointsScreen(
    uiState: EntryPointsViewState,
    snackbarHostState: SnackbarHostState,
    viewModel: EntryPointsViewModel,
    modifier: Modifier = Modifier,
) {
    // The save button hides before the screen is left, so it does not animate over the exit.
    val showSaveButton = remember { mutableStateOf(true) }

    Scaffold(
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                ContentSnackbarWithVisuals(data.visuals as ContentSnackbarVisuals, data::dismiss)
            }
        },
        topBar = {
            DefaultTopAppBar(
                uiState.currentModel.appBarTitle,
                {
                    showSaveButton.value = false
                    viewModel.onBackClicked()
                },
            )
        },
        bottomBar = {
            AnimatedVerticalVisibilityWithFade(
                showSaveButton.value,
                {
                    SelectEntryPointsButton(
                        stringResource(R.string.entryPoints_save_button),
                        uiState.actionButtonIsEnabled,
                        viewModel::onSaveSelections,
                    )
                },
            )
        },
    ) { innerPadding ->
        EntryPointsList(
            uiState.currentModel.headerText,
            uiState.currentModel.entryPointsListModel,
            innerPadding,
            viewModel,
            Modifier.fillMaxSize(),
        )
    }
}

@Composable
internal fun EntryPointsList(
    title: String,
    items: EntryPointsListModel,
    contentPadding: PaddingValues,
    viewModel: EntryPointsViewModel,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        item { EntryPointHeaderItem(title, Modifier.fillMaxWidth()) }
        items(items.entryPoints, key = { it.id }) { entryPoint ->
            EntryPointItem(entryPoint, Modifier.clickable { viewModel.onEntryPointPressed(entryPoint.id) })
        }
    }
}

@Composable
internal fun SelectEntryPointsButton(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    actionButton(
        text = label,
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = AppTheme.spacing.largeSpacing, vertical = AppTheme.spacing.defaultSpacing),
        enabled = enabled,
    )
}
