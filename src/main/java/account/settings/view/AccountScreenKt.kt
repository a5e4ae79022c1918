/*
 * Renders the account settings screen in Compose: a scaffold with a close bar and snackbar host
 * holds a lazy list built from the view state's account items, followed by a version footer. Each
 * entry is routed by its model kind, and in-app destinations further by their section, to a row
 * composable whose click passes the entry to the matching view model handler. The notification row
 * keeps its own saved enabled flag, refreshed from the view model on each resume. The version
 * footer counts rapid taps in local state to fire one handler, and a long press fires another.
 */
package account.settings.view

import account.model.AccountInAppDestinationItemModel
import account.model.SettingsSection
import account.model.AccountLabelItemModel
import account.model.AccountNestedItemModel
import account.model.AccountNestedSectionItemModel
import account.model.AccountSwitchItemModel
import account.model.AccountWebViewItemModel
import account.model.SettingsEntry
import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.AccountViewState
import additionalinformation.dialog.AdditionalInformationAlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanvora.lib.designsystem.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.compose.OnLifecycleEvent
import app.R
import app.ui.appbar.CloseButtonTopAppBar
import app.theme3.onBackgroundTertiary
import androidx.lifecycle.Lifecycle

/**
 * Stateless apart from what the view model and view state supply; all user actions are forwarded
 * to view model methods by reference.
 */
@Composable
internal fun AccountScreen(
    accountViewState: AccountViewState,
    viewModel: AccountViewModel,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // The scaffold's padding values are applied to the list so rows start below the top bar.
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            CloseButtonTopAppBar(stringResource(R.string.top_bar_account_description), viewModel::onCloseClicked)
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        content = { paddingValues ->
            LazyColumn(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                // Rows appear in the order of accountItems, and the version footer is always the
                // last list item.
                items(accountViewState.accountModel.accountItems) { item ->
                    AccountItem(
                        item,
                        viewModel,
                        Modifier
                    )
                }
                item {
                    VersionNumber(accountViewState, viewModel::onVersionClicked, viewModel::onVersionLongClicked)
                }
            }
        }
    )

    // The dialog is drawn on top of the scaffold only while the view state flag is true; its
    // dismiss callback goes to the view model.
    if (accountViewState.showAdditionalInformation) {
        AdditionalInformationAlertDialog(viewModel::onDismissRequest)
    }
}

@Composable
internal fun AccountItem(
    item: SettingsEntry,
    viewModel: AccountViewModel,
    modifier: Modifier,
) {
    // Web view, nested and nested section entries share the same row composable and padding,
    // differing only in which view model handler their click calls.
    when(item) {
        is AccountLabelItemModel -> AccountLabel(modifier = modifier.padding(horizontal = AppTheme.spacing.largeSpacing), title = item.title)
        is AccountInAppDestinationItemModel -> InAppDestinationItem(item, viewModel, modifier)
        is AccountWebViewItemModel -> AccountInAppDestinationItem(
            title = item.title, modifier = modifier.clickable { viewModel.onWebViewItemClicked(item) }.padding(start = AppTheme.spacing.largeSpacing)
        )
        is AccountNestedItemModel -> AccountInAppDestinationItem(
            title = item.title, modifier = modifier.clickable(onClick = { viewModel.onAccountNestedActionItemClicked(item) }).padding(start = AppTheme.spacing.largeSpacing))
        is AccountSwitchItemModel -> {}
        is AccountNestedSectionItemModel -> AccountInAppDestinationItem(
            title = item.title,
            modifier = modifier.clickable(onClick = { viewModel.onAccountNestedSectionItemClicked(item) }).padding(start = AppTheme.spacing.largeSpacing))
    }
}

@Composable
private fun InAppDestinationItem(
    item: AccountInAppDestinationItemModel,
    viewModel: AccountViewModel,
    modifier: Modifier
) {

    // Only IN_APP_UPDATES and APP_NOTIFICATION_SETTINGS get dedicated rows; every other section
    // falls through to the generic row.
    when (item.type) {
        SettingsSection.IN_APP_UPDATES -> {

            // Unlike the generic row, this one is given no subtitle.
            AccountIxreLixDestinationItem(
                title = item.title,
                modifier = modifier
                    .clickable(onClick = { viewModel.onAccountItemClicked(item) })
                    .padding(start = AppTheme.spacing.largeSpacing)
            )
        }

        SettingsSection.APP_NOTIFICATION_SETTINGS -> {
            // rememberSaveable keeps the flag across configuration changes; the view model is
            // asked only for the initial value.
            val enabledState = rememberSaveable {
                mutableStateOf(viewModel.notificationsEnabled())
            }

            fun checkForPermissions() {
                enabledState.value = viewModel.notificationsEnabled()
            }

            // Re-reads the permission on each resume, so a change made outside the app, such as in
            // system settings, is shown after returning to the screen, and reports it with the
            // value held before.
            OnLifecycleEvent({ _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The old value must be captured before checkForPermissions overwrites it;
                    // otherwise the view model would receive the new value as the previous one.
                    val previous = enabledState.value
                    checkForPermissions()
                    viewModel.notificationPermissionsChanged(previous)
                }
            })

            // Clicking opens the system notification settings instead of toggling here; the
            // displayed state changes only when the resume handler re-reads it.
            AccountInAppNotificationsDestinationItem(
                title = item.title,
                enabled = enabledState.value,
                modifier = modifier
                    .clickable(onClick = { viewModel.openNotificationsSettings() })
                    .padding(start = AppTheme.spacing.largeSpacing)
            )
        }

        else -> {
            // Only this fallback row shows the item's subtitle.
            AccountInAppDestinationItem(
                title = item.title,
                subtitle = item.subtitle,
                modifier = modifier
                    .clickable(onClick = { viewModel.onAccountItemClicked(item) })
                    .padding(start = AppTheme.spacing.largeSpacing)
            )
        }
    }
}

@Composable
internal fun VersionNumber(
    accountViewState: AccountViewState,
    onTap: () -> Unit,
    onLongClickListener: () ->
        Unit
) {
    // Held with remember, not rememberSaveable, so a configuration change resets the count to
    // zero.
    var clickCount by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    // The box fills the width, and the text's own Center alignment overrides the box's TopStart
    // default.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The version string from the view state is inserted as the format argument of the Account
        // string resource.
        Text(
            text = stringResource(R.string.Account, accountViewState.accountModel.version),
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.onBackgroundTertiary(),
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.extraLargeSpacing)
                .align(Alignment.Center)
                .combinedClickable(
                    onClick = {
                        if (clickCount == 0) {
                            // Only the first click of a burst starts the timer; later clicks only
                            // increment. For example, four quick clicks leave the count at 4, so
                            // onTap is skipped, and two clicks leave it at 2 with the same result.
                            scope.launch {
                                // Exactly three clicks within 500 ms trigger onTap, then the count resets.
                                delay(500)
                                if (clickCount == 3) {
                                    onTap()
                                }
                                // Resetting after every window, whether or not onTap ran, lets the
                                // next click start a new timer.
                                clickCount = 0
                            }
                        }
                        clickCount++
                    },
                    onLongClick = { onLongClickListener() }
                )
        )
    }
}
