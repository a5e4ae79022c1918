/*
 * Reusable row content for a button: one Text from a string resource, styled labelLarge in the
 * unfollow button text color.
 */
package app.clip.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import unfollow.ButtonColors

val FollowableLimitButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = 2132017976),
        color = ButtonColors.textColor,
        style = MaterialTheme.typography.labelLarge,
    )
}
