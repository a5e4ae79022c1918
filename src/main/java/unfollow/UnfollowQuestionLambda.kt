/*
 * Holds reusable composable content asking whether to unfollow, drawn as white text in the theme's
 * headlineSmall style.
 */
package unfollow

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

data object UnfollowQuestionLambda {
    val instance: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = "Are you sure you want to unfollow?",
            color = androidx.compose.ui.graphics.Color.White,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
