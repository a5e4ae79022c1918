/*
 * Shows a modal bottom sheet that asks the user to pick a notifications opt-in option and turn
 * notifications on, with its state held by TelvaRixViewModel. The entry composable collects the
 * view model's state and keeps the sheet state in step with the visible flag. It also gives the
 * runtime permission launcher to a collector of view-model events. Dismissing, dragging and the
 * turn-on button all move the sheet to Hidden, so they share one remembered hidden callback. The
 * content lists the model's title, subtitle, options and action button, and option taps go
 * straight to the view model.
 */
package telvarix

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onBackgroundSecondary
import app.notifications4.NotificationsOptInOption
import app.notifications.prompt.TelvaRixViewModel
import app.notifications.prompt.TurnOnNotificationsClickCoroutine
import app.notifications.prompt.TelvaRixViewState
import app.ui6.actionButton
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TelvaRixBottomSheet(
    onPermissionsGranted: () -> Unit,
    onSheetDisposed: () -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
    viewModel: TelvaRixViewModel = hiltViewModel(),
) {
    // The state is collected only while the lifecycle is at least started, so the sheet shows the
    // last state it received while in the background.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember has no keys, so this action keeps the view model it was built with for as long as
    // this composable stays composed.
    val onSheetHidden: () -> Any? = remember { NotificationPromptAction(viewModel, 0) }
    // confirmValueChange accepts every change, so it only observes. Any move to Hidden, whether by
    // drag, dismiss or a hide() call, dismisses the prompt through this lambda.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = remember {
            { sheetValue: SheetValue ->
                if (sheetValue == SheetValue.Hidden) onSheetHidden()
                // Returning true lets every state change happen; the lambda only watches for
                // Hidden.
                true
            }
        },
    )

    // Permission results go to PermissionResultHandler with the context, the view model and the
    // caller's grant callback; the launcher itself is only passed to the collector below.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultHandler(context, viewModel, onPermissionsGranted),
    )

    // The Unit key makes this run once per entry into the composition: the view model's events
    // are collected for as long as the sheet is composed.
    LaunchedEffect(key1 = Unit) {
        TelvaRixCollector(viewModel, context, permissionLauncher, viewModel).collect()
    }

    // This reruns each time visible flips. show() and hide() are launched in the outer scope so
    // they are not cancelled with this effect if visible changes again mid-animation.
    LaunchedEffect(key1 = visible) {
        // The sheet state, the visible flag, the outer scope and the view model all go to
        // SheetStateCoroutine, which runs again for each new value of visible.
        SheetStateCoroutine(sheetState, visible, coroutineScope, viewModel).sync()
    }

    // Notify the caller once the sheet leaves the composition while it is still shown.
    if (sheetState.currentValue != SheetValue.Hidden) {
        // The Unit key and the if around it make onDispose run whenever this branch leaves the
        // composition, which includes currentValue reaching Hidden while the composable is still
        // on screen.
        DisposableEffect(key1 = Unit) {
            onDispose { onSheetDisposed() }
        }
    }

    // The sheet is only in the composition while visible is true.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = { coroutineScope.launch { sheetState.hide() } },
            modifier = modifier,
            sheetState = sheetState,
            shape = AppTheme.shapes.large.copy(
                bottomEnd = CornerSize(0.dp),
                bottomStart = CornerSize(0.dp),
            ),
            containerColor = AppTheme.colors.background,
            dragHandle = null,
        ) {
            // The click ignores the viewState it is given. The hide and the task are launched one
            // after the other and are not awaited in sequence. The cast needs LocalContext to be
            // an Activity; any other context makes it throw.
            NotificationsPermissionsBottomSheet(
                state = state,
                viewModel = viewModel,
                turnOnNotificationsClick = { viewState ->
                    coroutineScope.launch { sheetState.hide() }
                    viewModel.launchTask(TurnOnNotificationsClickCoroutine(viewModel, context as Activity))
                },
            )
        }
    }
}

/**
 * Lays out the content of state.model from top to bottom. The only actions it exposes are option
 * selection, which goes to the view model, and the action button callback.
 */
@Composable
fun NotificationsPermissionsBottomSheet(
    state: TelvaRixViewState,
    viewModel: TelvaRixViewModel,
    turnOnNotificationsClick: (TelvaRixViewState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val model = state.model
    Column(
        modifier = modifier.wrapContentHeight(),
    ) {
        Spacer(Modifier.height(AppTheme.spacing.largeSpacing))

        Text(
            text = model.title,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = AppTheme.spacing.largeSpacing),
            style = AppTheme.typography.titleLarge,
            color = AppTheme.colors.onBackground,
        )

        // The top padding comes before the horizontal padding, so the subtitle sits a small gap
        // below the title and lines up with its side insets.
        Text(
            text = model.subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.spacing.smallSpacing)
                .align(Alignment.Start)
                .padding(horizontal = AppTheme.spacing.largeSpacing),
            style = AppTheme.typography.bodyMedium,
            color = AppTheme.colors.onBackgroundSecondary(),
        )

        Spacer(Modifier.height(AppTheme.spacing.largeSpacing))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            model.notificationsOptInOptions.forEach { option ->
                val isSelected = option.key == state.selectedNotificationsOptInOptionKey
                NotificationsOption(
                    option = option,
                    selected = isSelected,
                    onSelect = viewModel::onNotificationOptInOptionSelected,
                )
                Spacer(Modifier.height(AppTheme.spacing.smallSpacing))
            }
        }

        Spacer(Modifier.height(AppTheme.spacing.mediumSpacing))

        actionButton(
            text = model.centerActionLabel,
            onClick = { turnOnNotificationsClick(state) },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = AppTheme.spacing.largeSpacing),
            enabled = true,
        )

        Spacer(Modifier.height(AppTheme.spacing.largeSpacing))
    }
}

/**
 * Draws one option as a row that can be clicked anywhere, with a radio mark and a label; each tap
 * reports the option to onSelect.
 */
@Composable
fun NotificationsOption(
    option: NotificationsOptInOption,
    selected: Boolean,
    onSelect: (option: NotificationsOptInOption) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.largeSpacing)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onSelect(option) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole row handles selection; the radio button itself is shown disabled.
        RadioButton(
            selected = selected,
            onClick = { onSelect(option) },
            modifier = Modifier
                .padding(end = AppTheme.spacing.tinySpacing)
                .size(AppTheme.spacing.largeSpacing),
            enabled = false,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.primary,
                unselectedColor = AppTheme.colors.onSurfaceVariant,
            ),
        )
        // fillMaxWidth takes the width left after the radio button, so taps across the rest of the
        // row still land inside the clickable area.
        Text(
            text = option.label,
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.onBackgroundSecondary(),
        )
    }
}
