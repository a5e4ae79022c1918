/*
 * Shows one row holding a message and a text button that runs the caller's callback. Both texts
 * take their style and color from the theme through composition locals.
 */
package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme3.LocalAppColors
import app.theme3.LocalAppTypography
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ReloadSnackbar(
    text: String,
    buttonText: String,
    primaryCta: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f makes the message fill whatever width the button leaves, so the button stays
        // at the row's end and long text wraps.
        Text(
            text = text,
            style = LocalAppTypography.current.bodyLarge,
            color = LocalAppColors.current.onBackground,
            modifier = Modifier.weight(1f),
        )
        TextButton(
            onClick = primaryCta,
        ) {
            // The label matches the message style except for bold weight.
            Text(
                text = buttonText,
                style = LocalAppTypography.current.bodyLarge,
                color = LocalAppColors.current.onBackground,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
