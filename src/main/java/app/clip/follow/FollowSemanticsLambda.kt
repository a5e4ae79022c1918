/*
 * Gives screen readers a description that pairs the opposite of the current follow state with the
 * category's display title.
 */
package app.clip.follow

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics block with the follow/unfollow label of the category. */
internal class FollowSemanticsLambda(
    private val state: ClipFollowableCategoryState,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        val label: String =
            if (state.isFollowed) {
                "Unfollow"
            } else {
                "Follow"
            }
        // For example, a followed category titled News reads "Unfollow News", and an unfollowed
        // one reads "Follow News".
        scope.contentDescription = "$label ${state.category.displayTitle}"
    }
}
