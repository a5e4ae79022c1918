/*
 * Shows a dialog that lists app and device details taken from the view model's state and lets the
 * user copy them. The state flow is collected with lifecycle awareness, so each row recomposes
 * when the model changes. The confirm button forwards clicks to onCopyClicked on the view model.
 * When a CopyToClipboard side effect arrives, the collector at the bottom writes it to the
 * clipboard and shows a toast. InformationRow renders one bold label followed by its value.
 */
package additionalinformation.dialog

import account.additionalinfo.AdditionalInformationViewModel
import account.additionalinfo.CopyToClipboard
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.theme3.ShapesDefaults
import app.theme3.LocalAppTypography
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.collectThrottledSideEffect
import app.ui6.actionButton

@Composable
fun AdditionalInformationAlertDialog(
    onDismissRequest: () -> Unit,
    viewModel: AdditionalInformationViewModel = hiltViewModel<AdditionalInformationViewModel>()
) {

    // The view model handles the dialog's actions, such as copying to the clipboard.
    viewModel as Action

    // The context is captured here, during composition, because the side-effect lambda below runs
    // outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started. The by
    // delegation turns each read of state into a tracked read that triggers recomposition.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()

    // The title slot is empty, so the dialog shows no heading. Dismissal goes to onDismissRequest,
    // which the caller must use to remove the dialog from composition.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = {  },
        text = {
            Column {
                // Rows appear in the order written here, and each label is a literal rather than a
                // string resource.
                InformationRow(
                    title = "Flavor",
                    value = state.model.flavor
                )

                InformationRow(
                    title = "Release Version",
                    value = state.model.releaseVersion
                )

                InformationRow(
                    title = "Device ID",
                    value = state.model.deviceId
                )

                InformationRow(
                    title = "Device Info",
                    value = state.model.deviceInfo
                )

                InformationRow(
                    title = "Device Resolution",
                    value = state.model.deviceResolution
                )

                InformationRow(
                    title = "Android Version",
                    value = state.model.androidVersion
                )

                InformationRow(
                    title = "Integration Type",
                    value = state.model.integrationType
                )

                InformationRow(
                    title = "Environment",
                    value = state.model.environment
                )

                InformationRow(
                    title = "Build Type",
                    value = state.model.buildType
                )

                InformationRow(
                    title = "App Extras",
                    value = state.model.appExtras
                )

                InformationRow(
                    title = "Date and Time",
                    value = state.model.time
                )
            }
        },
        confirmButton = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Clicking forwards straight to the view model instead of copying here, so the
                // view model decides which text ends up in the clipboard.
                actionButton(
                    text = stringResource(R.string.res_details),
                    onClick = viewModel::onCopyClicked,
                    modifier = Modifier.padding(bottom = AppTheme.spacing.mediumSpacing)
                )
            }
        },
        shape = ShapesDefaults.largeShape
    )


    // The when handles only CopyToClipboard, so any other action type passed to this collector
    // does nothing here.
    viewModel.collectThrottledSideEffect(
        sideEffect = { action ->
            when (action) {
                is CopyToClipboard -> {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is "deviceId" whatever the value holds, and action.value
                    // becomes the plain-text content.
                    val clip = ClipData.newPlainText("deviceId", action.value)
                    clipboard.setPrimaryClip(clip)
                    // A short toast with R.string.toast_copy confirms the copy once setPrimaryClip
                    // has been called.
                    Toast.makeText(context, context.getString(R.string.toast_copy), Toast.LENGTH_SHORT).show()
                }
            }
        }
    )
}

@Composable
fun InformationRow(title: String, value: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied to the Row, so padding or width can be set from outside.
    Row(
        modifier = modifier
    ) {
        // Label and value share the color and headlineLarge style. Only the bold weight and the
        // trailing ": " set the label apart from the value.
        Text(
            text = "$title: ",
            color = AppTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            style = LocalAppTypography.current.headlineLarge
        )
        Text(
            text = value,
            color = AppTheme.colors.onBackground,
            style = LocalAppTypography.current.headlineLarge
        )
    }
}
