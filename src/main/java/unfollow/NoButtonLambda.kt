/*
 * Holds reusable row content that draws a "No" label in ButtonColors.textColor with the theme's
 * labelLarge typography.
 */
package unfollow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

data object NoButtonLambda {
    val instance: @Composable (RowScope.() -> Unit) = {
        androidx.compose.material3.Text(
            text = "No",
            color = ButtonColors.textColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
