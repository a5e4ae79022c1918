/*
 * Shows a themed Material 3 alert dialog that always shows the title and subtitle, while the
 * confirm and dismiss buttons appear only when their labels are non-null. Tapping outside the
 * dialog and pressing the dismiss button both call onDismissClicked.
 */
package app.ui6

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun baseDialog(
  title: String,
  subtitle: String,
  onDismissClicked: () -> Unit,
  onConfirmClicked: () -> Unit,
  message: String?,
  buttonLabel: String?
) {
  val shapes = AppTheme.shapes
  val backgroundColor = AppTheme.colors.secondaryContainer
  AlertDialog(
    onDismissRequest = onDismissClicked,
    confirmButton = {
      if (buttonLabel != null) {
        TextButton(onClick = onConfirmClicked) {
          Text(
            text = buttonLabel
          )
        }
      }
    },
    modifier = Modifier.clip(shapes.extraLarge),
    dismissButton = {
      if (message != null) {
        // The dismiss button takes its label from message, so a null message leaves only the
        // confirm button.
        TextButton(onClick = onDismissClicked) {
          Text(
            text = message
          )
        }
      }
    },
    title = {
      Text(text = title)
    },
    text = {
      Text(text = subtitle)
    },
    containerColor = backgroundColor
  )
}
