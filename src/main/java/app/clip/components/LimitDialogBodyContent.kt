/*
 * Wraps a text button with a shared label lambda into a composable slot that sends clicks to
 * onClick.
 */
package app.clip.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

fun LimitDialogBodyContent(
    onClick: () -> Unit,
): @Composable () -> Unit =
    {
        TextButton(onClick = onClick, content = FollowableLimitButtonLambda)
    }
