/*
 * Renders a text button labelled "No" whose click runs the given callback.
 */
package unfollow

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun UnfollowDialogSecondary(content: () -> Unit) {
    TextButton(
        onClick = content,
        content = NoButtonLambda.instance
    )
}
