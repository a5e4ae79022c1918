package app.category.unfollow

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unfollow.UnfollowDialogSecondary
import unfollow.UnfollowDialogWrapper
import unfollow.UnfollowQuestionLambda

/**
 * Asks before a category is unfollowed: "Yes" runs [onConfirm], "No" or a dismiss hides the dialog
 * through [onVisibilityChange].
 */
@Composable
fun UnfollowCategoryDialog(onConfirm: () -> Unit, onVisibilityChange: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onVisibilityChange(false) },
        confirmButton = { UnfollowDialogWrapper(onConfirm) },
        dismissButton = { UnfollowDialogSecondary { onVisibilityChange(false) } },
        text = UnfollowQuestionLambda.instance,
        containerColor = Color(0xFF2B2B2B),
    )
}
