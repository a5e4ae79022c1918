/*
 * Renders a text button labelled "Yes" whose click runs the given callback.
 */
package unfollow

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun UnfollowDialogWrapper(content: () -> Unit) {
    TextButton(
        onClick = content,
        content = YesButtonLambda.instance
    )
}
