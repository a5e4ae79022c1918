/*
 * Holds reusable row content that draws a "Yes" label in ButtonColors.textColor with the theme's
 * labelLarge typography.
 */
package unfollow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

data object YesButtonLambda {
    val instance: @Composable (RowScope.() -> Unit) = {
        androidx.compose.material3.Text(
            text = "Yes",
            color = ButtonColors.textColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
